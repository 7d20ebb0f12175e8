// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree;
// see FirebaseDatabase.kt.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) :
    Query(database, path) {

    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + FirebaseDatabase.splitPath(pathString))

    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun setValue(value: Any?, listener: CompletionListener) {
        database.write(path, value)
        database.post { listener.onComplete(null, this) }
    }

    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        // Each path is written and reported to listeners on its own here; the real SDK applies the
        // update atomically.
        update.forEach { (childPath, value) -> child(childPath).setValue(value) }
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)
}
