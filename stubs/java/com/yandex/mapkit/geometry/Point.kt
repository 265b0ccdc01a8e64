// Stand-in for Yandex MapKit's com.yandex.mapkit.geometry.Point (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.geometry

/** A geographic point in degrees. */
class Point(val latitude: Double, val longitude: Double) {
    override fun toString() = "Point($latitude, $longitude)"
}
