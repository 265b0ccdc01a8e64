/*
 * Carries a phone, request id and signature; the restore flag may be null.
 */
package ru.cylatra.rolf.authorization.model.api

class RegisterRequest(
    val phone: String,
    val requestId: String,
    val sign: String,
    val restore: Boolean?
)
