package ru.cylatra.rolf.profile.features.entries.ui

/**
 * Marks a screen that logs its own analytics event each time it starts.
 */
interface TrackableScreen
