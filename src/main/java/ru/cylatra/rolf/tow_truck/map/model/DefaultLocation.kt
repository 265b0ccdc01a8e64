package ru.cylatra.rolf.tow_truck.map.model

import android.location.Location

/**
 * A fixed map point (a city centre) used when the user's location is unknown.
 */
data class DefaultLocation(
    val latitude: Double,
    val longitude: Double
)

val MOSCOW = DefaultLocation(55.755841, 37.617563)

val SPB = DefaultLocation(59.939143, 30.315466)

/**
 * The provider string is only a label; only latitude and longitude are copied in.
 */
val MOSCOW_LOCATION = Location("MOSCOW").apply {
    latitude = MOSCOW.latitude
    longitude = MOSCOW.longitude
}

val SPB_LOCATION = Location("SPB").apply {
    latitude = SPB.latitude
    longitude = SPB.longitude
}
