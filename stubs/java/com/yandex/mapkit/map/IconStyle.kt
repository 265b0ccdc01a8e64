// Stand-in for Yandex MapKit's com.yandex.mapkit.map.IconStyle (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import android.graphics.PointF

/**
 * How a placemark icon is placed: the anchor is the icon point, in fractions of its size, that
 * sits on the placemark's geometry (null: the centre).
 */
class IconStyle {
    var anchor: PointF? = null
    var rotationType: RotationType? = null
}
