/*
 * Turns clusters and single items into marker bitmaps by reconfiguring one shared view that a
 * subclass creates. The subclass supplies the view, the hooks that adjust it, and a params key for
 * each cluster or item. Rendered bitmaps are kept in a per-params cache, and the same Bitmap
 * object is returned on later hits. Because cluster and item markers share one view, each draw
 * shows only the most recent adjustment.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.drawToBitmap
import ru.cylatra.rolf.core.ext.measureView

abstract class AbstractClusterItemRenderDelegate<T : AbstractClusterItem, TView : View>(context: Context) {


    private val markerView by lazy { createMarkerView(context) }

    private val container by lazy {
        FrameLayout(context).apply {
            addView(markerView)
        }
    }


    /**
     * The cache is never evicted. With default equality, a hit needs the identical params
     * instance, so subclasses should override equals and hashCode.
     */
    private val cache = mutableMapOf<ClusterRenderParams?, Bitmap>()

    /**
     * The first access creates the marker view and its container, so the view is measured before
     * any drawToBitmap call.
     */
    init {
        measureContainer()
    }

    fun getClusterMarker(cluster: AbstractCluster<T>): Bitmap {
        val params = getParamsByCluster(cluster)
        var bitmap = cache[params]
        if (bitmap == null) {
            // When the hook returns true, the container is measured again before drawing. False
            // reuses the previous measurement.
            if (markerView.adjustClusterMarker(cluster)) {
                container.measureView()
            }
            bitmap = markerView.drawToBitmap()
            // Bitmaps without render params are not cached
            if (params != null) {
                cache[params] = bitmap
            }
        }
        return bitmap
    }

    fun getClusterItemMarker(item: T): Bitmap {
        val params = getParamsByItem(item)
        var bitmap = cache[params]
        if (bitmap == null) {
            if (markerView.adjustClusterItemMarker(item)) {
                container.measureView()
            }
            bitmap = markerView.drawToBitmap()
            if (params != null) {
                cache[params] = bitmap
            }
        }
        return bitmap
    }

    private fun measureContainer() {
        container.measureView()
    }

    abstract fun TView.adjustClusterItemMarker(item: T): Boolean

    abstract fun TView.adjustClusterMarker(cluster: AbstractCluster<T>): Boolean

    abstract fun createMarkerView(context: Context): TView

    abstract fun getParamsByCluster(cluster: AbstractCluster<T>): ClusterRenderParams?

    abstract fun getParamsByItem(item: T): ClusterRenderParams?

    open fun getZIndex(): Float? = null

    open fun shouldRenderAsCluster(): Boolean? = null
}
