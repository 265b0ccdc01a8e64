/*
 * Describes a vehicle by mark and model codes and names, horse power, VIN, register number, year,
 * category and a nested document, plus trailer, transit and lease flags, all nullable.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class VehicleOsagoResultResponse(
    val type: Int?,
    val markCode: String?,
    val modelCode: String?,
    val markName: String?,
    val modelName: String?,
    val engineHorsePower: Double?,
    val vin: String?,
    val registerNumber: String?,
    val constructedDateYear: Int?,
    val document: DocumentVehicleResponse?,
    val category: Int?,

    val hasTrailer: Boolean?,
    val hasTransit: Boolean?,
    val hasLease: Boolean?
)
