// Stand-in for Firebase Realtime Database (not served): the value at a location when it was read.
// Objects come as maps, lists as lists, leaves as String, Long, Double or Boolean.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val key: String?,
    val value: Any?,
) {
    fun exists(): Boolean = value != null
}
