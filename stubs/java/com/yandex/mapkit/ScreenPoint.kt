// Stand-in for Yandex MapKit's com.yandex.mapkit.ScreenPoint (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit

/** A point on the map view in pixels. */
class ScreenPoint(val x: Float, val y: Float)
