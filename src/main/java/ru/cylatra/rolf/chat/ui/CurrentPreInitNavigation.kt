package ru.cylatra.rolf.chat.ui

/**
 * No-op navigation action for the initial state.
 */
private object CurrentPreInitNavigation : () -> Unit {
    override operator fun invoke() {
        // Initial state - do nothing
    }
}
