/*
 * Supplies the marker bitmaps and icon style that the clustering delegate asks for when it draws
 * charging points. A cluster is drawn as a gradient circle showing its item count. Every single
 * point shares one marker icon, which is loaded once and then cached in a field. Icons are
 * anchored so that their bottom centre sits on the map location.
 */
package ru.cylatra.rolf.dealer.map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.yandex.mapkit.map.IconStyle
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.maps.yandex.AbstractMap
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractCluster
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.core.maps.yandex.cluster.CircleMarkerDrawer
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapClusterRendererDelegate

/**
 * Renderer для точек зарядки на карте
 */
class ChargingPointClusterItemRenderer(
    private val context: Context,
    map: AbstractMap
) : YandexMapClusterRendererDelegate<ChargingPointClusterItem>(map, withUpdate = true, ChargingPointClusterItem::class) {

    /**
     * Отрисовщик круга с цифрой для кластера
     */
    private val circleMarkerDrawer = CircleMarkerDrawer(
        imageSize = getPx(64),
        backgroundColor = context.getColor(R.color.charging_point_gradient_start),
        gradientBackgroundColor = context.getColor(R.color.charging_point_gradient_end)
    )

    /**
     * Кэш маркера точки зарядки
     */
    private var itemMarkerCache: Bitmap? = null

    override fun getClusterMarker(cluster: AbstractCluster<AbstractClusterItem>): Bitmap {
        // The label is the cluster's item count, so a cluster of 7 points shows "7".
        return circleMarkerDrawer.makeMarker(text = cluster.size.toString())
    }

    override fun getClusterItemMarker(item: AbstractClusterItem): Bitmap {
        // The item is ignored. The first call loads the icon and stores it, and every later call
        // for any point returns that same Bitmap.
        return itemMarkerCache ?: createBitmap().also { itemMarkerCache = it }
    }

    private fun createBitmap(): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_charging_point_marker)
        // If the drawable resource cannot be resolved, the !! operator throws a
        // NullPointerException.
        return drawable?.toBitmap()!!
    }

    /**
     * Стили для точки зарядки
     */
    override fun getClusterItemIconStyle(): IconStyle = IconStyle().apply {
        // The anchor (0.5, 1) centres the icon horizontally and puts its bottom edge on the point,
        // so a pin's tip marks the location.
        anchor = PointF(0.5f, 1f)
    }
}
