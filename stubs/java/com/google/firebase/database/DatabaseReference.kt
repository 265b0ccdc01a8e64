// Stand-in for Firebase Realtime Database (not served): a location in the in-memory database.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>,
) {
    val key: String? get() = path.lastOrNull()

    /** Stores [value] here; listeners on this location, above or below it are told. */
    fun setValue(value: Any?): Task<Void?> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    /** The listener gets the current value at once (on the main thread) and every later change. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(listener)
    }
}
