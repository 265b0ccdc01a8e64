/*
 * Immutable screen state: selected and available environments, offered push types and push
 * history.
 */
package ru.cylatra.rolf.debug_menu

data class DebugMenuViewState(
    val currentEnvironment: String,
    val environments: List<String>,
    val pushTypes: List<DebugPushTypeOption>,
    val pushHistory: List<DebugPushHistoryEntry>,
)
