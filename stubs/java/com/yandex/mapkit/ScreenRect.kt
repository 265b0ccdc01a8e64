// Stand-in for Yandex MapKit's com.yandex.mapkit.ScreenRect (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit

/** A rectangle on the map view in pixels. */
class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
