package ru.cylatra.rolf.authorization.model.api

/**
 * Body of the sign-in code request, sent both for the SMS code and for the phone call-back.
 */
class LoginSmsRequest(
    val phone: String
)
