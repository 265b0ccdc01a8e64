/*
 * Holds a geographic rectangle given by northeast and southwest corners, with an optional center,
 * and tests whether a location falls inside it. Builder grows such a rectangle point by point. It
 * extends latitude by plain min/max and longitude in whichever direction around the globe adds
 * less. So a box may cross the ±180 meridian, leaving southwest.longitude greater than
 * northeast.longitude, and contains then reads the longitude range as wrapping. build requires at
 * least one include.
 */
package ru.cylatra.rolf.core.maps.yandex

import ru.cylatra.rolf.core.maps.Location

class ViewPortModel(
    val northeast: Location,
    val southwest: Location,
    val center: Location? = null,
) {

    /**
     * Only the two corners, northeast first; center is not included.
     */
    val locations: List<Location> = listOf(
        northeast,
        southwest,
    )

    class Builder {

        // Start at the extremes so the first include sets both latitude bounds. -Double.MAX_VALUE
        // is used because Double.MIN_VALUE is the smallest positive double.
        private var latitudeMin = Double.MAX_VALUE
        private var latitudeMax = -Double.MAX_VALUE
        // Null until the first include; build uses this to detect an empty builder.
        private var longitudeMin: Double? = null
        private var longitudeMax: Double? = null

        fun include(location: Location): Builder = apply {
            latitudeMin = latitudeMin.coerceAtMost(location.latitude)
            latitudeMax = latitudeMax.coerceAtLeast(location.latitude)

            val longitude = location.longitude
            val currentMin = longitudeMin
            val currentMax = longitudeMax

            if (currentMin == null || currentMax == null) {
                longitudeMin = longitude
                longitudeMax = longitude
            } else if (currentMin <= currentMax) {
                when {
                    longitude in currentMin..currentMax -> {
                    }
                    earthDifference(
                        currentMin,
                        longitude,
                    ) < earthDifference(longitude, currentMax) -> {
                        longitudeMin = longitude
                    }
                    else -> {
                        longitudeMax = longitude
                    }
                }
            } else {
                // Wrapping range, e.g. 170..-170: inside means ≥ min or ≤ max. For 160,
                // earthDifference(170,160)=10 < earthDifference(160,-170)=330, so min becomes 160.
                when {
                    longitude >= currentMin || longitude <= currentMax -> {
                    }
                    earthDifference(
                        currentMin,
                        longitude,
                    ) < earthDifference(longitude, currentMax) -> {
                        longitudeMin = longitude
                    }
                    else -> {
                        longitudeMax = longitude
                    }
                }
            }
        }

        // Northeast takes the max latitude and longitude, southwest the mins; center stays null.
        // Latitudes need no check, since include always sets them together with longitude.
        @Throws(NotEnoughPointsException::class)
        fun build(): ViewPortModel {
            val finalLongitudeMin = longitudeMin
            val finalLongitudeMax = longitudeMax

            if (finalLongitudeMin == null || finalLongitudeMax == null) {
                throw NotEnoughPointsException()
            }

            return ViewPortModel(
                Location(latitudeMax, finalLongitudeMax),
                Location(latitudeMin, finalLongitudeMin),
            )
        }

        // Eastward distance in degrees from `to` round to `from`. For longitudes within -180..180
        // the result lies in 0 until 360.
        private fun earthDifference(
            from: Double,
            to: Double,
        ) = (from - to + 360) % 360
    }

    companion object {

        fun builder() = Builder()
    }

    class NotEnoughPointsException : Exception()

    /**
     * Latitude is a closed range, so points on an edge count as inside.
     */
    fun contains(location: Location): Boolean {
        return southwest.latitude <= location.latitude &&
            location.latitude <= northeast.latitude &&
            compareLongitude(location.longitude)
    }

    private fun compareLongitude(longitude: Double): Boolean {
        // Wrapping example: southwest 170 and northeast -170 accept 175 and -175 but reject 0.
        return if (southwest.longitude <= northeast.longitude) {
            southwest.longitude <= longitude &&
                longitude <= northeast.longitude
        } else {
            southwest.longitude <= longitude ||
                longitude <= northeast.longitude
        }
    }
}
