/*
 * Wraps a single Profile, which may be null.
 */
package ru.cylatra.rolf.authorization.model

data class LoginData(
    val profile: Profile?
)
