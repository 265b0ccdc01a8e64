// Stand-in for Firebase Realtime Database (not served): why a listener was cancelled.
package com.google.firebase.database

class DatabaseError internal constructor(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}
