/*
 * Login payload with tokens, an expiration time kept as a string and a profile, all nullable.
 */
package ru.cylatra.rolf.authorization.model.main

data class LoginDataResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val expirationTime: String?,
    val profile: ProfileResponse?
)
