package ru.cylatra.rolf.authorization.model.api

/**
 * Body of the sign-up call-back request: only the phone to be called.
 */
class RegisterRequestCallback(
    val phone: String
)
