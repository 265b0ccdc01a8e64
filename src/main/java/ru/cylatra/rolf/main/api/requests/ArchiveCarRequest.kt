/*
 * Data class with the same three required fields as ActivateCarRequest: car id, device UUID and
 * VIN.
 */
package ru.cylatra.rolf.main.api.requests

data class ArchiveCarRequest(
    val carId: Int,
    val mindboxDeviceUUID: String,
    val vin: String,
)
