/*
 * Holds a vehicle's mark name, model name and register number, each of which may be null.
 */
package ru.cylatra.rolf.main.api.responses.data

data class VehicleResponse(
    val markName: String?,
    val modelName: String?,
    val registerNumber: String?
)
