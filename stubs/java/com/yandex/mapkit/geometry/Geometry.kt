// Stand-in for Yandex MapKit's com.yandex.mapkit.geometry.Geometry (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.geometry

/** One geometry: a point or a bounding box. */
class Geometry private constructor(val point: Point?, val boundingBox: BoundingBox?) {

    companion object {
        @JvmStatic
        fun fromPoint(point: Point) = Geometry(point, null)

        @JvmStatic
        fun fromBoundingBox(boundingBox: BoundingBox) = Geometry(null, boundingBox)
    }
}
