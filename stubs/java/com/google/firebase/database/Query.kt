// Stand-in for Firebase Realtime Database (not served here): a location plus an optional
// "order by child, start after" filter; see FirebaseDatabase.kt.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: String? = null,
    private val startAfter: Double? = null,
    private val startAt: Double? = null,
) {
    internal val ref: DatabaseReference get() = DatabaseReference(database, path)

    fun orderByChild(path: String): Query = Query(database, this.path, path, startAfter, startAt)

    /**
     * The key becomes the order-by child when none is set; in the real SDK it is a child-key
     * tiebreaker among equal values.
     */
    fun startAfter(value: Double, key: String?): Query = Query(database, path, orderBy ?: key, value, startAt)

    fun startAt(value: Double): Query = Query(database, path, orderBy, startAfter, value)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.register(this, listener, null)
        return listener
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.register(this, null, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = database.unregister(listener)

    fun removeEventListener(listener: ChildEventListener) = database.unregister(listener)

    /**
     * Completes at once from memory; the real SDK may wait for the server.
     */
    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot(database.read(path)))

    /** The children this query lets through, in its order. */
    internal fun children(value: Any?): Map<String, Any?> {
        val all = (value as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: return emptyMap()
        if (orderBy == null) return all
        fun sortValue(v: Any?) = (FirebaseDatabase.valueAt(v, FirebaseDatabase.splitPath(orderBy)) as? Number)?.toDouble()
        return all.entries
            .filter { e ->
                val v = sortValue(e.value)
                (startAfter == null || (v != null && v > startAfter)) && (startAt == null || (v != null && v >= startAt))
            }
            .sortedBy { sortValue(it.value) ?: Double.NEGATIVE_INFINITY }
            .associate { it.key to it.value }
    }

    internal fun snapshot(value: Any?): DataSnapshot =
        DataSnapshot(ref, path.lastOrNull(), if (orderBy == null) value else children(value).ifEmpty { null })
}
