/*
 * Contract for a renderer that clusters wrapped items, supplies marker bitmaps and an icon style,
 * and refreshes given markers. Callers set the click callbacks and the camera listener on it.
 * Subclasses keep the placed markers and the cluster list in the public mutable lists, which
 * callers can also reassign.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import android.graphics.Bitmap
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.cylatra.rolf.core.data.Identified

abstract class AbstractClusterItemRendererDelegate {

    var markerClickAction: ((AbstractClusterItem) -> Unit)? = null

    var clusterClickAction: ((List<AbstractClusterItem>) -> Unit)? = null

    var cameraListener: CameraListener? = null

    /**
     * Список размещенных на карте маркеров
     */
    var placemarks: MutableList<PlacemarkMapObject> = ArrayList()

    /**
     * Список кластеров.
     */
    var clusters: MutableList<Cluster?> = ArrayList()

    open fun shouldRenderAsCluster(): Boolean? = null

    abstract fun cluster()
    abstract fun addItems(model: List<YandexClusterItemContainer<AbstractClusterItem>>)

    abstract fun clear()

    abstract fun getClusterMarker(cluster: AbstractCluster<AbstractClusterItem>): Bitmap

    abstract fun getClusterItemMarker(item: AbstractClusterItem): Bitmap

    abstract fun refreshMarkers(list: List<Identified>)

    abstract fun getClusterItemIconStyle(): IconStyle

    abstract fun canRender(item: AbstractClusterItem): Boolean
}
