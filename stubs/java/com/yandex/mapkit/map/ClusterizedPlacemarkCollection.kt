// Stand-in for Yandex MapKit's com.yandex.mapkit.map.ClusterizedPlacemarkCollection (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import kotlin.math.floor
import kotlin.math.hypot

/**
 * Placemarks that are drawn as clusters where they lie close on screen. After clusterPlacemarks the
 * grouping is redone whenever the zoom changes, and each new cluster is handed to the listener.
 */
class ClusterizedPlacemarkCollection internal constructor(
    owner: Map,
    parent: BaseMapObjectCollection,
    private val clusterListener: ClusterListener,
) : BaseMapObjectCollection(owner, parent) {

    private var clusters: List<Cluster> = emptyList()
    private var clusterRadius: Double? = null
    private var minZoom = 0
    private var clusteredAtZoom = Float.NaN

    fun addPlacemark(point: Point, image: ImageProvider): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, image, IconStyle()))

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, image, style))

    fun addPlacemarks(points: List<Point>, image: ImageProvider, style: IconStyle): List<PlacemarkMapObject> =
        points.map { addPlacemark(it, image, style) }

    /**
     * Groups the placemarks lying within clusterRadius (in dp) of each other on screen; at zooms
     * above minZoom every placemark is shown on its own.
     */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        this.clusterRadius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    override fun remove(mapObject: MapObject) {
        super.remove(mapObject)
        if (mapObject is PlacemarkMapObject && clusters.any { mapObject in it.placemarks }) recluster()
    }

    override fun clear() {
        dropClusters()
        super.clear()
    }

    override fun onCameraChanged() {
        if (clusterRadius != null && owner.cameraPosition.zoom != clusteredAtZoom) recluster()
    }

    override fun hitTest(x: Float, y: Float): MapObject? {
        if (!isVisible) return null
        clusters.reversed().firstOrNull { it.appearance.contains(x, y) }?.let { return it.appearance }
        return super.hitTest(x, y)
    }

    private fun dropClusters() {
        clusters.forEach { cluster ->
            cluster.isValid = false
            cluster.appearance.invalidate()
            cluster.placemarks.forEach { it.hiddenByCluster = false }
        }
        clusters = emptyList()
    }

    private fun recluster() {
        dropClusters()
        val radius = clusterRadius ?: return
        val zoom = owner.cameraPosition.zoom
        clusteredAtZoom = zoom
        if (floor(zoom) > minZoom) return
        val radiusPx = radius * owner.density()
        // Greedy grouping: each placemark joins the first group whose first member is in reach.
        val groups = mutableListOf<Pair<DoubleArray, MutableList<PlacemarkMapObject>>>()
        children.filterIsInstance<PlacemarkMapObject>().filter { it.isVisible }.forEach { placemark ->
            val at = Projection.toWorld(placemark.geometry, zoom)
            val group = groups.firstOrNull { (seed, _) -> hypot(seed[0] - at[0], seed[1] - at[1]) <= radiusPx }
            if (group != null) group.second.add(placemark) else groups.add(at to mutableListOf(placemark))
        }
        clusters = groups.map { it.second }.filter { it.size > 1 }.map { members ->
            members.forEach { it.hiddenByCluster = true }
            val centre = Point(members.map { it.geometry.latitude }.average(), members.map { it.geometry.longitude }.average())
            val appearance = PlacemarkMapObject(owner, this, centre, null, IconStyle())
            Cluster(appearance, members.toList()).also { appearance.cluster = it }
        }
        clusters.forEach { if (it.isValid) clusterListener.onClusterAdded(it) }
    }
}
