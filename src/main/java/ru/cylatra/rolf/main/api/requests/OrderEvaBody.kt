/*
 * Payload of phone number, vin and regnum that SendOrderEva sends.
 */
package ru.cylatra.rolf.main.api.requests

data class OrderEvaBody(
    val phoneNumber: String,
    val vin: String,
    val regnum: String,
)
