/*
 * Parcelable latitude/longitude pair with an optional direction; the companion converters to and
 * from MapKit Point drop direction, which toLocation leaves null.
 */
package ru.cylatra.rolf.core.maps

import android.os.Parcelable

import com.yandex.mapkit.geometry.Point

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val latitude: Double,
    val longitude: Double,
    val direction: Float? = null,
) : Parcelable {

    companion object {

        val DEFAULT_LOCATION = Location(55.753559, 37.609218)

        fun Point.toLocation() = Location(latitude, longitude)

        fun Location.toPoint() = Point(latitude, longitude)
    }
}
