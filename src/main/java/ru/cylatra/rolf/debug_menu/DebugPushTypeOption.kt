/*
 * Pairs a push type number with a text label.
 */
package ru.cylatra.rolf.debug_menu

data class DebugPushTypeOption(
    val id: Int,
    val label: String,
)
