/*
 * Supplies the marker bitmaps and icon style that the clustering delegate uses for dealers. A
 * cluster is drawn as a red circle showing its item count. A single dealer gets one of two icons,
 * chosen by whether it is a Genergy centre. Each icon is loaded lazily on first use and then
 * reused.
 */
package ru.cylatra.rolf.dealer.map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.yandex.mapkit.map.IconStyle
import kotlin.LazyThreadSafetyMode
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.maps.yandex.AbstractMap
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractCluster
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.core.maps.yandex.cluster.CircleMarkerDrawer
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapClusterRendererDelegate
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * Renderer для дилеров на карте
 */
class DealerClusterItemRenderer(
    private val context: Context,
    map: AbstractMap
) : YandexMapClusterRendererDelegate<DealerClusterItem>(map, withUpdate = true, DealerClusterItem::class) {

    /**
     * Отрисовщик круга с цифрой для кластера
     */
    private val circleMarkerDrawer = CircleMarkerDrawer(
        imageSize = getPx(64),
        backgroundColor = context.getColor(R.color.red)
    )

    override fun getClusterMarker(cluster: AbstractCluster<AbstractClusterItem>): Bitmap {
        // The label is the number of items in the cluster, so 12 dealers show "12".
        return circleMarkerDrawer.makeMarker(text = cluster.size.toString())
    }

    /**
     * The bitmap is decoded on first access without synchronisation and kept for the renderer's
     * lifetime. If the drawable cannot be resolved, the !! operator throws.
     */
    private val defaultMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(context, R.drawable.ic_marker_dc_new)?.toBitmap()!!
    }

    private val genergyMarkerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(context, R.drawable.ic_marker_genergy)?.toBitmap()!!
    }

    /**
     * A safe cast plus the comparison == true means an item without DealersData, or with a null
     * dealer, falls back to the default marker.
     */
    override fun getClusterItemMarker(item: AbstractClusterItem): Bitmap {
        val data = item.data as? DealersData

        return when {
            data?.dealer?.isGenergyCenter() == true -> genergyMarkerBitmap
            else -> defaultMarkerBitmap
        }
    }

    override fun getClusterItemIconStyle(): IconStyle = IconStyle().apply {
        anchor = PointF(0.5f, 1f)
    }

    /**
     * Neither lazily loaded bitmap is released here; both stay in memory.
     */
    fun clearCache() {
        // do nothing!
    }
}
