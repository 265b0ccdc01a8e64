/*
 * Toolbar variants for the main and profile screens, split by sign-in state, plus Unknown and
 * Other.
 */
package ru.cylatra.rolf.launcher.states

sealed class ToolbarState {
    object Unknown : ToolbarState()
    object MainAuthorized: ToolbarState()
    object MainUnauthorized: ToolbarState()
    object ProfileAuthorized: ToolbarState()
    object ProfileUnauthorized: ToolbarState()
    object Other: ToolbarState()
}
