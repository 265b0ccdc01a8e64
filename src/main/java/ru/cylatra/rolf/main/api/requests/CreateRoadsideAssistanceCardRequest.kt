/*
 * Holds a person's name, phone and sex with vehicle registration, VIN and optional brand and model
 * identifiers.
 */
package ru.cylatra.rolf.main.api.requests

data class CreateRoadsideAssistanceCardRequest(
    val patternType: String,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val withoutMiddleName: Boolean,
    val phone: String,
    val sex: String,
    val regNumber: String,
    val vin: String,
    val brandId: String?,
    val modelId: String?
)
