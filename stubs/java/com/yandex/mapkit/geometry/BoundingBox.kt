// Stand-in for Yandex MapKit's com.yandex.mapkit.geometry.BoundingBox (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.geometry

/** A box given by its south-west and north-east corners; the default box is the point (0, 0). */
class BoundingBox(val southWest: Point, val northEast: Point) {
    constructor() : this(Point(0.0, 0.0), Point(0.0, 0.0))
}
