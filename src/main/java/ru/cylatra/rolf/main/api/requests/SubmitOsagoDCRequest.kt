package ru.cylatra.rolf.main.api.requests

/**
 * An OSAGO purchase request to be handled by a dealer: the chosen insurer offer, the car and the
 * dealer's internal id.
 */
class SubmitOsagoDCRequest(
    val phone: String?,
    val insuranceName: String?,
    val brandId: Int,
    val modelId: Int,
    val premiumSum: Float?,
    val carYear: Int,
    val internalDcId: Int
)
