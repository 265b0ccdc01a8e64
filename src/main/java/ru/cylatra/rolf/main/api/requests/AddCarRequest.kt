/*
 * Plain class, not a data class, holding car details: brand, model, year, device UUID and
 * confirmed are required, while the others are nullable.
 */
package ru.cylatra.rolf.main.api.requests

class AddCarRequest(
    val brandId: Int,
    val modelId: Int,
    val mileage: Int?,
    val carYear: Int,
    val vin: String?,
    val carRegNumber: String?,
    val deviceUUID: String,
    val techParamsLevel: Int?,
    val generationLevel: String?,
    val configurationLevel: String?,
    val confirmed: String
)
