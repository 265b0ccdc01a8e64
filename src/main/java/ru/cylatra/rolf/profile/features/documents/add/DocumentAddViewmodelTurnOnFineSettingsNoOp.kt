/*
 * An empty callback that matches the () -> Unit type of done.
 */
package ru.cylatra.rolf.profile.features.documents.add

internal val onFineSettingsNoOp: () -> Unit = {}
