// Stand-in for Firebase Realtime Database (not served): a database failure.
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)
