package ru.cylatra.rolf.main.api.requests

/**
 * The stored refresh token, sent to auth/token/refresh to get a new token pair.
 */
class RefreshTokenRequest(
    val refreshToken: String
)
