package ru.cylatra.rolf.main.api.requests

/**
 * A KASKO call-back request: the phone, the car, when to call (Moscow time stamp) and where (city
 * and dealer, 0 when not chosen).
 */
class KascoRequest(
    val phone: String?,
    val brandId: Int,
    val modelId: Int,
    val carYear: Int,
    val timeForCall: Long,
    val cityId: Int,
    val internalDcId: Int
)
