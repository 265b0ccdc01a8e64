// Stand-in for Yandex MapKit's com.yandex.mapkit.map.Map's projection (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

/** Web Mercator with 256-pixel tiles: geographic points to world pixels at a zoom level and back. */
internal object Projection {

    private const val TILE_SIZE = 256.0

    fun worldSize(zoom: Float) = TILE_SIZE * 2.0.pow(zoom.toDouble())

    fun toWorld(point: Point, zoom: Float): DoubleArray {
        val size = worldSize(zoom)
        val sinLatitude = sin(point.latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        val x = (point.longitude + 180) / 360 * size
        val y = (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * size
        return doubleArrayOf(x, y)
    }

    fun fromWorld(x: Double, y: Double, zoom: Float): Point {
        val size = worldSize(zoom)
        var longitude = x / size * 360 - 180
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180
        val n = PI - 2 * PI * y.coerceIn(0.0, size) / size
        return Point(atan(sinh(n)) * 180 / PI, longitude)
    }
}
