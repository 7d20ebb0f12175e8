// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here):
// one in-memory JSON tree per process. Writes go through DatabaseReference.setValue/updateChildren
// (the app's and the server stand-in's alike); value and child listeners see every change, posted
// to the main thread as the real SDK does. Values are JSON-like: maps, lists, strings, booleans,
// numbers (Long when integral, else Double); objects are stored by their fields.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.TreeMap

class FirebaseDatabase private constructor() {
    internal val lock = Any()
    internal var root: Any? = null
    internal val listeners = mutableListOf<Registration>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /**
     * Keys go unchecked here; the real SDK throws DatabaseException for a path holding '.', '#',
     * '$', '[' or ']'.
     */
    fun getReference(path: String): DatabaseReference = DatabaseReference(this, splitPath(path))

    internal class Registration(val query: Query, val value: ValueEventListener?, val child: ChildEventListener?) {
        var last: Map<String, Any?> = emptyMap()
        var lastValue: Any? = null
    }

    internal fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    internal fun read(path: List<String>): Any? = synchronized(lock) { valueAt(root, path) }

    internal fun write(path: List<String>, value: Any?) {
        val fired = mutableListOf<() -> Unit>()
        synchronized(lock) {
            root = put(root, path, toTree(value))
            for (registration in listeners) {
                val query = registration.query
                if (!related(query.path, path)) continue
                val current = valueAt(root, query.path)
                val now = query.children(current)
                registration.value?.takeIf { current != registration.lastValue }?.let { listener ->
                    val snapshot = query.snapshot(current)
                    fired += { listener.onDataChange(snapshot) }
                }
                registration.lastValue = current
                registration.child?.let { listener ->
                    val before = registration.last
                    // onChildMoved is never fired here; the real SDK fires it when a change shifts
                    // a child's place in the query's order.
                    for ((key, v) in now) {
                        val snapshot = DataSnapshot(query.ref.child(key), key, v)
                        // previousChildName is always null here; the real SDK passes the key of
                        // the child just before it in query order.
                        if (key !in before) fired += { listener.onChildAdded(snapshot, null) }
                        else if (before[key] != v) fired += { listener.onChildChanged(snapshot, null) }
                    }
                    for ((key, v) in before) {
                        if (key !in now) {
                            val snapshot = DataSnapshot(query.ref.child(key), key, v)
                            fired += { listener.onChildRemoved(snapshot) }
                        }
                    }
                }
                registration.last = now
            }
        }
        fired.forEach { post(it) }
    }

    internal fun register(query: Query, value: ValueEventListener?, child: ChildEventListener?) {
        synchronized(lock) {
            val registration = Registration(query, value, child)
            val current = valueAt(root, query.path)
            registration.last = query.children(current)
            registration.lastValue = current
            listeners += registration
            value?.let { post { it.onDataChange(query.snapshot(current)) } }
            child?.let { listener ->
                registration.last.forEach { (key, v) ->
                    post { listener.onChildAdded(DataSnapshot(query.ref.child(key), key, v), null) }
                }
            }
        }
    }

    internal fun unregister(listener: Any) {
        synchronized(lock) { listeners.removeAll { it.value === listener || it.child === listener } }
    }

    companion object {
        private val instance = FirebaseDatabase()
        internal val gson = Gson()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance

        internal fun splitPath(path: String) = path.split("/").filter { it.isNotEmpty() }

        private fun related(a: List<String>, b: List<String>): Boolean {
            val n = minOf(a.size, b.size)
            return a.subList(0, n) == b.subList(0, n)
        }

        internal fun valueAt(node: Any?, path: List<String>): Any? =
            path.fold(node) { current, key -> (current as? Map<*, *>)?.get(key) }

        private fun put(node: Any?, path: List<String>, value: Any?): Any? {
            if (path.isEmpty()) return value
            val map = TreeMap<String, Any?>()
            (node as? Map<*, *>)?.forEach { (k, v) -> map[k.toString()] = v }
            val child = put(map[path[0]], path.drop(1), value)
            if (child == null) map.remove(path[0]) else map[path[0]] = child
            return map.ifEmpty { null }
        }

        /** Turns any written value into the tree's JSON-like form. */
        internal fun toTree(value: Any?): Any? = when (value) {
            null -> null
            is String, is Boolean -> value
            is Number -> normalize(value.toDouble())
            is Map<*, *> -> TreeMap<String, Any?>().apply {
                value.forEach { (k, v) -> toTree(v)?.let { put(k.toString(), it) } }
            }.ifEmpty { null }
            is Iterable<*> -> toTree(value.withIndex().associate { it.index.toString() to it.value })
            else -> fromJson(gson.toJsonTree(value))
        }

        private fun fromJson(element: JsonElement): Any? = when {
            element.isJsonNull -> null
            element.isJsonObject -> toTree(element.asJsonObject.entrySet().associate { it.key to fromJson(it.value) })
            element.isJsonArray -> toTree(element.asJsonArray.map { fromJson(it) })
            element.asJsonPrimitive.isNumber -> normalize(element.asDouble)
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            else -> element.asString
        }

        private fun normalize(d: Double): Any = if (d % 1.0 == 0.0 && Math.abs(d) < 9e15) d.toLong() else d
    }
}
