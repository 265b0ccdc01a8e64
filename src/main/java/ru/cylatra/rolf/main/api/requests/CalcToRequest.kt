/*
 * Data class where every field is nullable, so any value may be omitted; brand and model ids are
 * strings.
 */
package ru.cylatra.rolf.main.api.requests

data class CalcToRequest(
    val carId: Int?,
    val cityId: Int?,
    val carBrandId: String?,
    val carModelId: String?,
    val generationId: Int?,
    val configurationId: Int?,
    val techParamsLevel: Int?,
    val mileage: Int?
)
