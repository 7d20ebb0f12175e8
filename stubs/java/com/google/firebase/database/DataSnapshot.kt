// Stand-in for Firebase Realtime Database (not served here): an immutable copy of the data at a
// location; getValue(Class) maps it onto the class's fields, as the SDK maps onto bean properties.
package com.google.firebase.database

class DataSnapshot internal constructor(
    private val reference: DatabaseReference,
    val key: String?,
    private val data: Any?,
) {
    val ref: DatabaseReference get() = reference

    val value: Any? get() = data

    fun <T> getValue(valueType: Class<T>): T? = data?.let {
        val gson = FirebaseDatabase.gson
        gson.fromJson(gson.toJsonTree(it), valueType)
    }

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? = data?.let {
        val type = (typeIndicator.javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
        val gson = FirebaseDatabase.gson
        gson.fromJson<T>(gson.toJsonTree(it), type)
    }

    fun exists(): Boolean = data != null

    fun hasChildren(): Boolean = (data as? Map<*, *>)?.isNotEmpty() == true

    val childrenCount: Long get() = (data as? Map<*, *>)?.size?.toLong() ?: 0L

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (k, v) -> DataSnapshot(reference.child(k.toString()), k.toString(), v) }
            ?: emptyList()

    fun child(path: String): DataSnapshot =
        DataSnapshot(reference.child(path), path.substringAfterLast('/'), FirebaseDatabase.valueAt(data, FirebaseDatabase.splitPath(path)))
}
