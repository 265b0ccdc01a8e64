/*
 * Request body carrying the device identifier for a user activity report.
 */
package ru.cylatra.rolf.user_activity.api.model

data class UserActivityRequest(
    val deviceUUID: String,
)
