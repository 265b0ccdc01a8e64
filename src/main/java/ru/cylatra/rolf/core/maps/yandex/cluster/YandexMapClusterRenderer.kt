/*
 * Puts domain items on a Yandex MapKit map as placemarks in one clusterized collection and styles
 * the clusters that form from them. Each placemark stores its YandexClusterItemContainer as
 * userData, and taps on placemarks and clusters use it to pass items to the public click
 * callbacks. The render delegate supplies every icon bitmap, and a shared weak cache turns bitmaps
 * into ImageProviders. Callers add items and then call cluster() to group them; MapKit reports the
 * clusters it forms through onClusterAdded. refreshMarkers and the optional camera listener both
 * redraw icons.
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
import ru.cylatra.rolf.core.data.Identified
import timber.log.Timber

/**
 * Надстройка над [Map], необходимая для создания на [Map]
 * стандартизированных кластеров с возможностью просматривать маркеры в каждом из них
 *
 */
class YandexMapClusterRenderer<TClusterItem : AbstractClusterItem>(
    private val map: Map,
    withUpdate : Boolean,
    private val clusterRender: AbstractClusterItemRenderDelegate<TClusterItem, *>
) : ClusterListener, ClusterTapListener, MapObjectTapListener {

    /**
     * Действие при касании маркера
     */
    var markerClickAction: ((TClusterItem) -> Unit)? = null

    /**
     * Дествие при маске на кластере
     */
    var clusterClickAction: ((List<TClusterItem>) -> Unit)? = null

    /**
     * Starts at 0, so the first camera event above zoom 2 redraws everything. For example, zoom 10
     * gives |10 - 0| > 2, so icons are redrawn and 10 is stored; a later zoom of 11.5 gives 1.5
     * and is skipped.
     */
    private var oldZoomValue = 0.0f
    /**
     * Registers this renderer as the collection's ClusterListener, so clustering results come back
     * through onClusterAdded.
     */
    private val clusterizedPlacemarkCollection: ClusterizedPlacemarkCollection =
        map.mapObjects.addClusterizedPlacemarkCollection(this)
    private var placemarks: MutableList<PlacemarkMapObject> = mutableListOf()
    /**
     * Nullable so refreshMarkers can mark a failed cluster in place and drop it after the loop.
     */
    private var clusters: MutableList<Cluster?> = mutableListOf()

    var cameraListener : CameraListener? = null

    init {
        if(withUpdate){
            // Kept in a public field so the caller can later pass the same instance to the map to
            // remove it.
            cameraListener = CameraListener { map, cameraPosition, cameraUpdateReason, finished -> onCameraPositionChanged(map, cameraPosition, cameraUpdateReason, finished) }
            map.addCameraListener(cameraListener!!)
        }
    }

    override fun onClusterAdded(cluster: Cluster) {
        // Clusters are styled, made tappable and tracked only when the delegate returns null here.
        if (clusterRender.shouldRenderAsCluster() == null) {
            updateClusterIcon(cluster)
            cluster.addClusterTapListener(this)
            // Drops invalidated clusters before adding, so the list holds only clusters MapKit
            // still considers valid plus the new one.
            clusters.removeAll { it == null || !it.isValid }
            clusters.add(cluster)
        }
    }

    private fun updateClusterIcon(cluster: Cluster?) {
        cluster ?: return
        val container = YandexClusterContainer<TClusterItem>(cluster)
        cluster.appearance.setIcon(
            imageProviderFrom(
                clusterRender.getClusterMarker(
                    container
                )
            )
        )
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        val container = YandexClusterContainer<TClusterItem>(cluster)
        clusterClickAction?.invoke(container.getItems())
        // Returning true marks the tap as handled, even when no callback is set.
        return true
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val container = mapObject.userData as? YandexClusterItemContainer<TClusterItem>
        if (container != null) {
            markerClickAction?.invoke(container.abstractClusterItem)
            return true
        }
        // False leaves taps on objects without a container unhandled.
        return false
    }

    /**
     * Throws NullPointerException when the delegate returns no bitmap for the item.
     */
    fun addItem(model: YandexClusterItemContainer<TClusterItem>) {
        val position = model.position
        val iconBitmap: Bitmap =
            clusterRender.getClusterItemMarker(model.abstractClusterItem) ?: throw NullPointerException()
        addPlacemark(
            position,
            iconBitmap,
            model
        )
    }

    fun addItems(model: List<YandexClusterItemContainer<TClusterItem>>) {
        //Преобразуем массив и делим на группы
        val pointsMarkers = model.map {
            // Items are grouped by equal bitmaps so each group is added in one addPlacemarks call;
            // null bitmaps form their own group.
            Pair(clusterRender.getClusterItemMarker(it.abstractClusterItem), it)
        }.groupBy {
            //Делаем лист (массив однотипных точек и маркеров)
            it.first
        }.toList()

        //Подимаем список на группе
        for ((bitmap, itemsInGroup) in pointsMarkers) {
            //Делаем один колаб
            val places = clusterizedPlacemarkCollection.addPlacemarks(itemsInGroup.map { it.second.position }, imageProviderFrom(
                bitmap
            ), IconStyle())

            //Добавляем на каждомы юзер дату как обычно
            places.forEachIndexed { index, placemarkMapObject ->
                placemarkMapObject.userData = itemsInGroup[index].second
                // The index pairing relies on addPlacemarks returning placemarks in the order of
                // the given points.
                placemarkMapObject.addTapListener(this)
            }
            placemarks.addAll(places)
        }
    }

    /**
     * Matches items by equality against the list. A placemark whose item is in the list gets a
     * fresh icon, and so does any tracked cluster that contains such an item.
     */
    fun refreshMarkers(list: List<Identified>) {
        //Update placemarks
        for (placemark in placemarks) {
            val container = placemark.userData as? YandexClusterItemContainer<TClusterItem> ?: continue
            val item = container.abstractClusterItem
            if (list.any { it == item }) {
                placemark.setIcon(imageProviderFrom(clusterRender.getClusterItemMarker(item)))
            }
        }

        //Update clusters
        clusters.forEachIndexed { index, cluster ->
            try{
                refreshCluster(cluster, list)
            } catch (exception : RuntimeException){
                // Replacing an element is not a structural change, so it is allowed during
                // iteration; the null is filtered out below.
                clusters[index] = null
                Timber.e(exception)
            }
        }
        clusters = clusters.filterNotNull().toMutableList()
    }

    private fun refreshCluster(cluster: Cluster?, list: List<Identified>) {
        cluster ?: return
        for (placeMark in cluster.placemarks) {
            val container = placeMark.userData as? YandexClusterItemContainer<TClusterItem> ?: continue
            val item: TClusterItem = container.abstractClusterItem
            if (list.any { it == item }) {
                // One matching item is enough to redraw the cluster icon, so the loop stops.
                updateClusterIcon(cluster)
                break
            }
        }
    }

    private fun addPlacemark(point: Point, iconModel: Bitmap, userData: YandexClusterItemContainer<TClusterItem>? = null) {
        val placemark = clusterizedPlacemarkCollection.addPlacemark(point, imageProviderFrom(iconModel))
        placemark.userData = userData
        placemark.addTapListener(this)
        placemarks.add(placemark)
    }

    /**
     * With a non-null delegate value the radius is 1, which in practice keeps nearly every
     * placemark separate; otherwise placemarks within 60 are grouped. Clusters are shown only
     * below zoom 15.
     */
    fun cluster() {
        val clusterRadius: Double = if (clusterRender.shouldRenderAsCluster() != null) {
            1.toDouble()
        } else {
            60.toDouble()
        }
        clusterizedPlacemarkCollection.clusterPlacemarks(clusterRadius, 15)
    }

    fun clear() {
        clusters.clear()
        placemarks.clear()
        // Empties the local lists as well as the map collection, so later refreshes do not touch
        // removed placemarks.
        clusterizedPlacemarkCollection.clear()
    }

    //Update marker icon on camera zoom
    private fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean
    ) {
        if (abs(cameraPosition.zoom - oldZoomValue) > 2f) {
            oldZoomValue = cameraPosition.zoom
            for (place in placemarks) {
                // The !! throws if any placemark was added without a container.
                place.setIcon(imageProviderFrom(clusterRender.getClusterItemMarker((place.userData as? YandexClusterItemContainer<TClusterItem>)!!.abstractClusterItem)))
            }
            updateClusterIcons()
        }
    }

    private fun updateClusterIcons() {
        clusters.forEach {
            try{
                // Errors are logged per cluster, so one failing cluster does not stop the rest
                // from updating.
                updateClusterIcon(it)
            }catch (e : RuntimeException){
                Timber.e(e)
            }
        }
    }

    private companion object {
        /**
         * Both keys and values are weak. The same bitmap yields the same ImageProvider while both
         * are still reachable; otherwise a new provider is made and stored.
         */
        private val imageProviderCache: WeakHashMap<Bitmap?, WeakReference<ImageProvider>> = WeakHashMap()
        private val imageProviderCacheLock: Any = Any()

        private fun imageProviderFrom(bitmap: Bitmap?): ImageProvider {
            return synchronized(imageProviderCacheLock) {
                imageProviderCache[bitmap]?.get() ?: ImageProvider.fromBitmap(bitmap).also { imageProviderCache[bitmap] = WeakReference(it) }
            }
        }
    }

}

private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS = 60.0
private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS_WITHOUT_CLUSTER = 1.0
private const val MIN_ZOOM_THAT_DISPLAYS_CLUSTERS = 15
