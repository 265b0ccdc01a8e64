// Stand-in for Yandex MapKit's com.yandex.mapkit.map.CameraPosition (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** Where the camera looks (target), its zoom level and its azimuth and tilt in degrees. */
class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
