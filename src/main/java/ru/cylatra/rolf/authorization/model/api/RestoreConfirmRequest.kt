/*
 * Pairs a phone number with its SMS code, and neither may be null.
 */
package ru.cylatra.rolf.authorization.model.api

class RestoreConfirmRequest(
    val phone: String,
    val smsCode: String
)
