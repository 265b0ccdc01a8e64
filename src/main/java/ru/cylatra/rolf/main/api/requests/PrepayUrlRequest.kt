/*
 * Prepay URL request for a vehicle by VIN; returnUrl falls back to the companion's URL constant.
 */
package ru.cylatra.rolf.main.api.requests

class PrepayUrlRequest(
    val brandId: String?,
    val dcId: Int?,
    val vin: String,
    val version: String,
    val returnUrl: String = URL,
) {
    companion object {
        const val URL = "https://www.autodealer.example/"
    }
}
