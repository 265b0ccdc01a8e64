/*
 * Holds the two route ends and the car model a tariff request needs.
 */
package ru.cylatra.rolf.tow_truck.tariff.model

data class TariffsData(
    val fromLat: Double,
    val fromLng: Double,
    val toLat: Double,
    val toLng: Double,
    val modelId: String,
)
