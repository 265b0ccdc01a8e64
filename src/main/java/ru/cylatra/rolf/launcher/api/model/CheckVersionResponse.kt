/*
 * Wraps the update decision that the version-check endpoint returns.
 */
package ru.cylatra.rolf.launcher.api.model

data class CheckVersionResponse(val versionUpdate: UpdateResult)
