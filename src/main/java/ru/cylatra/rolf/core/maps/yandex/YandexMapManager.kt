/*
 * Wraps a MapKit MapView and its Map behind AbstractMap, turning Location values into camera
 * moves, placemarks and focus-rect padding. Placemarks made by addMarker come back as YandexMarker
 * handles bound to the same Map. Camera listeners set up through the gesture, idle and cluster
 * methods are kept in fields so clear() can detach them later, while those passed to
 * addCameraListener are not kept. Bitmap icons go through a weak cache shared by every instance,
 * so passing the same bitmap again reuses its ImageProvider.
 */
package ru.cylatra.rolf.core.maps.yandex

import android.content.Context
import android.graphics.Bitmap
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.AnimatedImage
import com.yandex.runtime.image.AnimatedImageProvider
import com.yandex.runtime.image.ImageProvider
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.Location.Companion.toLocation
import ru.cylatra.rolf.core.maps.Location.Companion.toPoint
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItemRenderDelegate
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItemRendererDelegate
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterManager
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractCompositeClusterManager
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapClusterManager
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapClusterRenderer
import ru.cylatra.rolf.core.maps.yandex.cluster.YandexMapCompositeClusterManager

class YandexMapManager constructor(private val mapView: MapView) : AbstractMap {
    private val map: Map
    /**
     * This field and the next hold only the latest listener from their registration method, and
     * that listener is the one clear() removes.
     */
    private var cameraIdleGesture : CameraListener ? =null
    private var cameraListenerGestures : CameraListener ? = null
    /**
     * Cluster renderers' camera listeners, collected only so clear() can remove them from the map;
     * null entries are skipped there.
     */
    private val cameraListenersCluster :MutableList<CameraListener?> =  mutableListOf()

    companion object {
        // Shared across instances so the same bitmap reuses one image provider
        private val imageProviderCache = WeakHashMap<Bitmap, WeakReference<ImageProvider>>()
        // WeakHashMap is not synchronized, so every read and write of the cache is done while
        // holding this lock.
        private val imageProviderCacheLock = Any()
    }
    init {
        map = mapView.map
    }

    override fun getMapView(): MapView {
        return mapView
    }

    override fun getCurrentZoom(): Float {
        return map.cameraPosition.zoom
    }

    override fun getMapObjects(): MapObjectCollection {
        return map.mapObjects
    }

    override fun getCurrentLocation(): Location {
        return map.cameraPosition.target.toLocation()
    }

    override fun setStyle(style: String) {
        map.setMapStyle(style)
    }

    /**
     * Centres on the location with zoom, azimuth and tilt all set to 0, so the current zoom level
     * is not kept.
     */
    override fun moveTo(location: Location, withAnimation: Boolean) {
        map.move(
            CameraPosition(
                location.toPoint(),
                0.0f,
                0.0f,
                0.0f
            ),
            withAnimation
        )
    }

    override fun moveToWithZoom(location: Location, zoom: Float, withAnimation: Boolean) {
        map.move(
            CameraPosition(
                Point(location.latitude, location.longitude),
                zoom,
                0.0f,
                0.0f
            ),
            withAnimation
        )
    }

    override fun moveTo(
        coordinatesList: List<Location>,
        padding: Int,
        withAnimation: Boolean
    ) {
        // The focus rect is set first, with equal-padding skipping turned off, and then the
        // fitting camera position is computed for the list's bounds with azimuth and tilt 0.
        setPadding(padding, padding, padding, padding, false)
        val position = map.cameraPosition(coordinatesList.bounds(), 0.0f, 0.0f, null)
        map.move(position, withAnimation)
    }

    /**
     * Relies on the default arguments of addMarker and moveToWithZoom, and drops the returned
     * marker handle.
     */
    override fun adjustMarkerMapWithZoom(location: Location, icon: Bitmap, zoom: Float) {
        addMarker(location,icon )
        moveToWithZoom(location,zoom)
    }

    override fun <TClusterItem : AbstractClusterItem> adjustClusterManager(
        render: AbstractClusterItemRenderDelegate<TClusterItem, *>,
        context: Context,
        withUpdate: Boolean,
        onClusterItemClick: (TClusterItem) -> Unit,
        withMarkerManager: Boolean,
        onClusterClick: (List<TClusterItem>) -> Unit
    ): AbstractClusterManager<TClusterItem> {
        val renderer = YandexMapClusterRenderer(map,withUpdate,render)
        // The renderer's listener is only recorded for clear(); this method does not register it
        // with the map itself.
        cameraListenersCluster.add(renderer.cameraListener)
        val clusterManager =  YandexMapClusterManager(renderer)
        clusterManager.setOnClusterItemClick(onClusterItemClick)
        clusterManager.setOnClusterClick(onClusterClick)
        return clusterManager
    }

    override fun adjustClusterManager(
        renderers: List<AbstractClusterItemRendererDelegate>,
        context: Context,
        withUpdate: Boolean,
        onClusterItemClick: (AbstractClusterItem) -> Unit,
        withMarkerManager: Boolean,
        onClusterClick: (List<AbstractClusterItem>) -> Unit
    ): AbstractCompositeClusterManager {
        // Each renderer's listener is recorded so clear() can detach it, even when one renderer
        // appears twice in the list.
        renderers.forEach {
            cameraListenersCluster.add(it.cameraListener)
        }
        val clusterManager =  YandexMapCompositeClusterManager(renderers)
        clusterManager.setOnClusterItemClick(onClusterItemClick)
        clusterManager.setOnClusterClick(onClusterClick)
        return clusterManager
    }

    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        shouldIgnoreEqualPadding: Boolean
    ) {
        // The rect is skipped only when skipping is requested and the padding is symmetric on both
        // axes; for example, 16 on every side with a 1080x1920 window gives the rect (16,16) to
        // (1064,1904) unless shouldIgnoreEqualPadding is true.
        if(!(left==right&&top==bottom) || !shouldIgnoreEqualPadding) {
            val topLeft = ScreenPoint(left.toFloat(), top.toFloat())
            // The bottom-right corner is measured from the window's far edges, so right and bottom
            // act as insets rather than coordinates.
            val bottomRight = ScreenPoint(
                mapView.mapWindow.width().toFloat() - right.toFloat(),
                mapView.mapWindow.height().toFloat() - bottom.toFloat()
            )
            mapView.mapWindow.setFocusRect(ScreenRect(topLeft, bottomRight))
        }
    }

    override fun addMarker(
        location: Location,
        bitmap: Bitmap,
        clickListener: (() -> Unit)?,
        direction :Float,
        iconStyle :IconStyle
    ): AbstractMarker {
        // Lookup and creation share one lock, so when a cached provider has been collected and
        // get() returns null, a fresh provider is created and replaces the stale reference.
        val iconProvider = synchronized(imageProviderCacheLock) {
            imageProviderCache[bitmap]?.get() ?: ImageProvider.fromBitmap(bitmap).also {
                imageProviderCache[bitmap] = WeakReference(it)
            }
        }

        val  placeMarkObject = map.mapObjects.addPlacemark(Point(location.latitude,location.longitude),iconProvider,iconStyle)
        placeMarkObject.direction = direction
        placeMarkObject.addTapListener {  mapObject, point ->
            clickListener?.invoke()
            // The tap is consumed only when a listener handled it
            clickListener != null
        }
        return YandexMarker(map,placeMarkObject,location)
    }

    override fun addMarker(
        location: Location,
        animatedImage: AnimatedImage,
        iconStyle :IconStyle,
        clickListener: (() -> Unit)?
    ): AbstractMarker {
        val iconProvider =  AnimatedImageProvider.fromAnimatedImage(animatedImage)
        val placeMarkObject = map.mapObjects.addPlacemark(Point(location.latitude,location.longitude),iconProvider,iconStyle)
        // The animation starts playing as soon as the placemark is added, with no call needed from
        // the caller.
        placeMarkObject.useAnimation().play()
        placeMarkObject.addTapListener { mapObject, point ->
            clickListener?.invoke()
            clickListener != null
        }
        return YandexMarker(map, placeMarkObject, location)
    }

    /**
     * Clears the whole map object collection, so any other objects in map.mapObjects go too, not
     * only those from addMarker.
     */
    override fun removeMarkers() {
        map.mapObjects.clear()
    }

    override fun onCameraMovedByUser(onMove: () -> Unit) {
        // Only updates caused by user gestures call onMove, so moves started by this class's
        // moveTo methods are ignored.
        cameraListenerGestures = CameraListener { map, cameraPosition, cameraUpdateReason, b ->
            if(cameraUpdateReason == CameraUpdateReason.GESTURES){
                onMove()
            }
        }
        cameraListenerGestures?.let { map.addCameraListener(it) }
    }

    override fun setOnCameraIdleListener(onIdle: () -> Unit) {
        cameraIdleGesture = CameraListener { map, cameraPosition, cameraUpdateReason, b ->
            if(b){
                onIdle()
            }
        }
        cameraIdleGesture?.let{ map.addCameraListener(it) }
    }

    override fun getCurrentViewPort(): ViewPortModel {
        return map.visibleRegion.toViewPortModel()
    }

    /**
     * Detaches the listeners kept in the three fields; the cluster list itself is not emptied.
     */
    fun clear(){
        cameraListenerGestures?.let { map.removeCameraListener(it) }
        cameraIdleGesture?.let { map.removeCameraListener(it) }
        cameraListenersCluster.forEach {clusterListener ->
            clusterListener?.let { map.removeCameraListener(clusterListener) }
        }
    }

    /**
     * Passed straight to the map without being recorded, so clear() leaves this listener attached.
     */
    override fun addCameraListener(cameraListener: CameraListener) {
        map.addCameraListener(cameraListener)
    }

}
