// Stand-in for Yandex MapKit's com.yandex.mapkit.map.CameraUpdateReason (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** GESTURES: the user moved the camera; APPLICATION: the app called Map.move. */
enum class CameraUpdateReason { GESTURES, APPLICATION }
