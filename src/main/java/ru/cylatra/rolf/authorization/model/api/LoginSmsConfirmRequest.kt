package ru.cylatra.rolf.authorization.model.api

/**
 * Body of the sign-in confirmation: the phone and the code the user received by SMS or call.
 */
class LoginSmsConfirmRequest(
    val phone: String,
    val code: String
)
