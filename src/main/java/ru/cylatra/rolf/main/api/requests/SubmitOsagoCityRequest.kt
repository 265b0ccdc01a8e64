package ru.cylatra.rolf.main.api.requests

/**
 * An OSAGO purchase request for a city, when no dealer was chosen: the chosen insurer offer, the
 * car and the city id.
 */
class SubmitOsagoCityRequest(
    val phone: String?,
    val insuranceName: String?,
    val brandId: Int,
    val modelId: Int,
    val premiumSum: Float?,
    val carYear: Int,
    val cityId: Int
)
