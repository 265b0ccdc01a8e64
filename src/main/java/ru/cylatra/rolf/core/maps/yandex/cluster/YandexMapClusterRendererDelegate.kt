/*
 * Draws map items of one runtime type as placemarks in a MapKit clusterized collection and groups
 * nearby ones into clusters. Items come in through addItem or addItems, which turn each item's
 * marker bitmap into an ImageProvider through a shared cache. Each placemark stores its item
 * container as userData, so taps and later icon refreshes can recover the item. After cluster()
 * runs, MapKit calls onClusterAdded for each cluster formed, and the inherited placemarks and
 * clusters lists keep these objects so their icons can be rebuilt later. When withUpdate is set, a
 * camera listener redraws all icons after a large zoom change.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import android.graphics.Bitmap

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import kotlin.math.abs
import kotlin.reflect.KClass

import ru.cylatra.rolf.core.data.Identified
import ru.cylatra.rolf.core.maps.yandex.AbstractMap

import timber.log.Timber

/**
 * Passed to clusterPlacemarks as the cluster radius when shouldRenderAsCluster() returns null.
 */
private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS = 60.0
/**
 * Radius used instead of the one above whenever shouldRenderAsCluster() returns non-null.
 */
private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS_WITHOUT_CLUSTER = 1.0
private const val MIN_ZOOM_THAT_DISPLAYS_CLUSTERS = 15

abstract class YandexMapClusterRendererDelegate<TClusterItem : AbstractClusterItem>(
    private val map: AbstractMap,
    withUpdate: Boolean,
    private val clazz: KClass<TClusterItem>,
) : AbstractClusterItemRendererDelegate(),
    ClusterListener,
    ClusterTapListener,
    MapObjectTapListener {

    /**
     * Passing this registers the delegate as the ClusterListener, so MapKit calls onClusterAdded
     * for every cluster the collection forms.
     */
    private val clusterizedPlacemarkCollection: ClusterizedPlacemarkCollection = map.getMapObjects().addClusterizedPlacemarkCollection(this)
    /**
     * Zoom at which icons were last redrawn; starting at 0 means the first camera event at a zoom
     * above 2 triggers a redraw.
     */
    private var oldZoomValue = 0f

    init {
        if (withUpdate) {
            // The listener is kept in the inherited field so the same instance is the one
            // registered with the map.
            this.cameraListener = CameraListener { yandexMap, cameraPosition, cameraUpdateReason, finished ->
                onCameraPositionChanged(
                    yandexMap = yandexMap,
                    cameraPosition = cameraPosition,
                    cameraUpdateReason = cameraUpdateReason,
                    finished = finished,
                )
            }
            this.cameraListener?.let {
                map.addCameraListener(it)
            }
        }
    }

    /**
     * Accepts instances of clazz or of any subclass, so the composite manager sends this delegate
     * only its own items.
     */
    override fun canRender(item: AbstractClusterItem) = clazz.isInstance(item)

    /**
     * Custom icons and tap handling apply only when shouldRenderAsCluster() returns null; before
     * the new cluster is recorded, entries that are null or that MapKit has invalidated are
     * dropped.
     */
    override fun onClusterAdded(cluster: Cluster) {
        if (shouldRenderAsCluster() == null) {
            updateClusterIcon(cluster)
            cluster.addClusterTapListener(this)
            clusters.removeAll { it?.isValid != true }
            clusters.add(cluster)
        }
    }

    private fun updateClusterIcon(cluster: Cluster?) {
        cluster ?: return
        cluster.appearance.setIcon(
            imageProviderFrom(
                getClusterMarker(YandexClusterContainer(cluster))
            )
        )
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        clusterClickAction?.invoke(YandexClusterContainer<AbstractClusterItem>(cluster).getItems())
        // Returning true marks the tap as handled.
        return true
    }

    /**
     * Returns false when userData is not an item container, so the tap is not consumed.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        return (mapObject.userData as? YandexClusterItemContainer<AbstractClusterItem>)
            ?.let {
                markerClickAction?.invoke(it.abstractClusterItem)
                true
            } ?: false
    }

    fun addItem(model: YandexClusterItemContainer<AbstractClusterItem>) {
        addPlacemark(
            point = model.position,
            iconModel = getClusterItemMarker(model.abstractClusterItem),
            iconStyle = getClusterItemIconStyle(),
            userData = model,
        )
    }

    /**
     * Adds the items grouped by their marker bitmap, with one addPlacemarks call per group
     */
    override fun addItems(model: List<YandexClusterItemContainer<AbstractClusterItem>>) {
        // An empty list returns before the icon style is even built.
        if (model.isEmpty()) return

        val iconStyle = getClusterItemIconStyle()

        // groupBy keys on Bitmap equality, so items sharing one marker bitmap form one group; e.g.
        // three items where two share bitmap A give two addPlacemarks calls.
        model
            .groupBy { getClusterItemMarker(it.abstractClusterItem) }
            .forEach { (iconModel, items) ->
                clusterizedPlacemarkCollection
                    .addPlacemarks(
                        items.map { it.position },
                        imageProviderFrom(iconModel),
                        iconStyle,
                    )
                    .onEachIndexed { index, placemarkMapObject ->
                        placemarkMapObject.userData = items[index]
                        placemarkMapObject.addTapListener(this@YandexMapClusterRendererDelegate)
                    }
                    .let(placemarks::addAll)
            }
    }

    /**
     * Redraws the marker of each placemark whose item equals an entry of list, then rebuilds the
     * icon of each tracked cluster holding such an item.
     */
    override fun refreshMarkers(list: List<Identified>) {
        placemarks
            .forEach { mapObject ->
                (mapObject.userData as? YandexClusterItemContainer<AbstractClusterItem>)
                    ?.abstractClusterItem
                    ?.let { abstractClusterItem ->
                        list.find { it == abstractClusterItem }
                            ?.let {
                                val marker = getClusterItemMarker(abstractClusterItem)
                                mapObject.setIcon(imageProviderFrom(marker))
                            }
                    }
            }
        for ((index, cluster) in clusters.withIndex()) {
            try {
                refreshCluster(cluster, list)
            } catch (exp: RuntimeException) {
                // Nulling in place keeps the list size unchanged during the indexed loop; failed
                // clusters are removed only after the loop finishes.
                clusters[index] = null
                Timber.e(exp)
            }
        }
        clusters = clusters.filterNotNull().toMutableList()
    }

    private fun refreshCluster(cluster: Cluster?, list: List<Identified>) {
        cluster ?: return
        cluster.placemarks.forEach { mapObject ->
            (mapObject.userData as? YandexClusterItemContainer<AbstractClusterItem>)
                ?.abstractClusterItem
                ?.let { abstractClusterItem ->
                    list.find { it == abstractClusterItem }?.let {
                        updateClusterIcon(cluster)
                        // The non-local return stops at the first matching item, so a cluster icon
                        // is rebuilt at most once per call.
                        return
                    }
                }
        }
    }

    private fun addPlacemark(
        point: Point,
        iconModel: Bitmap,
        iconStyle: IconStyle,
        userData: YandexClusterItemContainer<AbstractClusterItem>? = null,
    ) {
        val imageProvider = imageProviderFrom(iconModel)
        clusterizedPlacemarkCollection
            .addPlacemark(point, imageProvider, iconStyle)
            .apply {
                this.userData = userData
                this.addTapListener(this@YandexMapClusterRendererDelegate)
            }
            .let(placemarks::add)
    }

    override fun cluster() {
        val minDistance = if (shouldRenderAsCluster() == null) {
            MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS
        } else {
            MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS_WITHOUT_CLUSTER
        }
        // Clusters only form below zoom 15.
        clusterizedPlacemarkCollection.clusterPlacemarks(minDistance, MIN_ZOOM_THAT_DISPLAYS_CLUSTERS)
    }

    override fun clear() {
        clusters.clear()
        placemarks.clear()
        // Both tracking lists are emptied along with the map objects, so no stale references
        // survive a rebuild.
        clusterizedPlacemarkCollection.clear()
    }

    private fun onCameraPositionChanged(
        yandexMap: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    ) {
        // Example: with the old zoom at 12, a move to 14.5 gives a diff of 2.5, so icons are
        // redrawn and 14.5 is stored; a later move to 16 gives 1.5 and does nothing.
        val diff = abs(cameraPosition.zoom - oldZoomValue)
        if (diff > 2f) {
            oldZoomValue = cameraPosition.zoom
            placemarks
                .forEach { mapObject ->
                    val yandexClusterItem = mapObject.userData as? YandexClusterItemContainer<AbstractClusterItem>
                    val marker = getClusterItemMarker(yandexClusterItem!!.abstractClusterItem)
                    mapObject.setIcon(imageProviderFrom(marker))
                }
            updateClusterIcons()
        }
    }

    private fun updateClusterIcons() {
        for (cluster in clusters) {
            // Each cluster is tried on its own, so one failing cluster is logged without stopping
            // the rest.
            try {
                updateClusterIcon(cluster)
            } catch (exp: RuntimeException) {
                Timber.e(exp)
            }
        }
    }

    private companion object {
        /**
         * The cache lives in the companion object, so all delegates share it; the keys are weak,
         * so an entry vanishes once its bitmap is collected, and the weak value lets the provider
         * be collected and rebuilt.
         */
        private val imageProviderCache = WeakHashMap<Bitmap, WeakReference<ImageProvider>>()
        private val imageProviderCacheLock = Any()

        private fun imageProviderFrom(bitmap: Bitmap) = synchronized(imageProviderCacheLock) {
            imageProviderCache[bitmap]?.get() ?: ImageProvider
                .fromBitmap(bitmap)
                .also { imageProviderCache[bitmap] = WeakReference(it) }
        }
    }
}
