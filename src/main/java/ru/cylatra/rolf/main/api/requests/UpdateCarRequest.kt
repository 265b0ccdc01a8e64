/*
 * Carries car update data; carId, carYear, vin and carRegNumber are required, and the other fields
 * are nullable.
 */
package ru.cylatra.rolf.main.api.requests

class UpdateCarRequest(
        val carId: Int,
        val brandId: Int?,
        val modelId: Int?,
        val mileage: Int?,
        val dcId: Int?,
        val carYear: Int,
        val techParamsLevel: Int?,
        val deviceUuid: String?,
        val vin: String,
        val carRegNumber: String,
        val generationLevel: String?,
        val configurationLevel: String?
)
