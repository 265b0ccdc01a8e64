// Stand-in for Yandex MapKit's com.yandex.mapkit.map.PlacemarkMapObject (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import android.graphics.PointF
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.AnimatedImageProvider
import com.yandex.runtime.image.ImageProvider

/** A point on the map shown with an icon. */
class PlacemarkMapObject internal constructor(
    owner: Map,
    parent: BaseMapObjectCollection,
    var geometry: Point,
    internal var image: ImageProvider?,
    internal var style: IconStyle,
    internal var animatedImage: AnimatedImageProvider? = null,
) : MapObject(owner, parent) {

    /** Icon rotation in degrees, applied with RotationType.ROTATE. */
    var direction: Float = 0f

    /** Set while the placemark is drawn as part of a cluster. */
    internal var hiddenByCluster = false

    /** The cluster this placemark is the appearance of, if any. */
    internal var cluster: Cluster? = null

    private val animation by lazy { PlacemarkAnimation() }

    fun setIcon(image: ImageProvider) {
        this.image = image
        animatedImage = null
    }

    fun setIcon(image: ImageProvider, style: IconStyle) {
        setIcon(image)
        this.style = style
    }

    fun setIconStyle(style: IconStyle) {
        this.style = style
    }

    fun useAnimation(): PlacemarkAnimation = animation

    internal fun isShown() = isVisible && !hiddenByCluster

    /** Whether the icon, placed by its anchor on the geometry, covers the screen point x, y. */
    internal fun contains(x: Float, y: Float): Boolean {
        val at = owner.worldToScreen(geometry)
        val bitmap = image?.getImage() ?: animatedImage?.animatedImage?.frames?.firstOrNull()?.image?.getImage()
        val minSize = owner.minTapSize()
        val width = maxOf(bitmap?.width ?: 0, minSize).toFloat()
        val height = maxOf(bitmap?.height ?: 0, minSize).toFloat()
        val anchor = style.anchor ?: PointF(0.5f, 0.5f)
        val left = at.x - anchor.x * width
        val top = at.y - anchor.y * height
        return x >= left && x <= left + width && y >= top && y <= top + height
    }
}
