/*
 * Holds the last camera URI and fragment, launch and result times, and an in-progress flag.
 */
package ru.cylatra.rolf.debug_menu

data class CameraDebugInfo(
    val lastUri: String,
    val lastFragment: String,
    val launchTime: Long,
    val resultTime: Long,
    val inProgress: Boolean,
)
