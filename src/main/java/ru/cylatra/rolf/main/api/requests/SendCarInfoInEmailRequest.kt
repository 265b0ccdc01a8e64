/*
 * Carries a vin, a car uid and an optional email address.
 */
package ru.cylatra.rolf.main.api.requests

class SendCarInfoInEmailRequest(
    val vin: String,
    val carUid: Int,
    val email: String?
)
