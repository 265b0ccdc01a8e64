// Stand-in for Yandex MapKit's com.yandex.mapkit.map.MapObjectTapListener (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** Told of a tap on a map object; returning true stops the tap from reaching the parent collections. */
fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}
