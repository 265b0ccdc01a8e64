/*
 * Immutable data class pairing a car id with a device UUID and VIN; all three are required.
 */
package ru.cylatra.rolf.main.api.requests

data class ActivateCarRequest(
    val carId: Int,
    val mindboxDeviceUUID: String,
    val vin: String,
)
