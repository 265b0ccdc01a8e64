/*
 * One stored crash record, whose id defaults to the creation time in milliseconds.
 */
package ru.cylatra.rolf.debug_menu

data class CrashLogEntry(
    val id: Long = System.currentTimeMillis(),
    val timestamp: String,
    val threadName: String,
    val exceptionClass: String,
    val message: String?,
    val stackTrace: String,
)
