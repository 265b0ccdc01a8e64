/*
 * Carries a confirmation SMS code and device UUID; the phone and names may be null.
 */
package ru.cylatra.rolf.authorization.model.api

class RegisterConfirmRequest(
    val phone: String?,
    val firstName: String?,
    val lastName: String?,
    val smsCode: String,
    val deviceUUID: String
)
