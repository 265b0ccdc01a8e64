// Stand-in for Yandex MapKit's com.yandex.mapkit.map.RotationType (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** ROTATE turns the icon by the placemark's direction. */
enum class RotationType { NO_ROTATION, ROTATE }
