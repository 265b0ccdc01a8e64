// Stand-in for Yandex MapKit's com.yandex.mapkit.map.VisibleRegion (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** The geographic corners of the map view. */
class VisibleRegion(val topLeft: Point, val topRight: Point, val bottomLeft: Point, val bottomRight: Point)
