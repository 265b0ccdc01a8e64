package ru.cylatra.rolf.profile.ui

internal class ProfileVisibilityHandler {
    /**
     * Both arguments are ignored, and the call returns Unit.
     */
    operator fun invoke(
        areNotificationsEnabled: Boolean,
        settings: Unit
    ) {
        // Only signals that one of the combined values changed.
    }
}
