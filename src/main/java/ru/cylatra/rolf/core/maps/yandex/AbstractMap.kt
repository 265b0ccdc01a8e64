/*
 * Declares the map operations the app calls on a Yandex MapKit map: camera moves, padding and
 * fitting, reading the camera's location, zoom and visible region, bitmap or animated markers,
 * clustering and style. Positions go in and out as the app's own Location type. Camera listeners,
 * icon styles, animated images, map object collections and the MapView itself are MapKit types
 * passed through unchanged. AbstractMapView.getMapAsync supplies an instance of this interface to
 * its callback.
 */
package ru.cylatra.rolf.core.maps.yandex

import android.content.Context
import android.graphics.Bitmap

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.AnimatedImage

import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItemRenderDelegate
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItemRendererDelegate
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterManager
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractCompositeClusterManager

interface AbstractMap {
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int, shouldIgnoreEqualPadding: Boolean = true)
    fun moveTo(location: Location, withAnimation: Boolean = false)
    fun moveToWithZoom(location: Location, zoom: Float, withAnimation: Boolean = false)
    /**
     * Zoom defaults to INFO_MAP_ZOOM (14) when the caller omits it.
     */
    fun adjustMarkerMapWithZoom(location: Location, icon: Bitmap, zoom: Float = INFO_MAP_ZOOM)
    /**
     * Unlike the single-location overloads, padding and animation have no defaults here and must
     * always be passed.
     */
    fun moveTo(coordinatesList: List<Location>, padding: Int, withAnimation: Boolean)
    fun getCurrentLocation(): Location
    /**
     * Returns the app's ViewPortModel; for a MapKit VisibleRegion, VisibleRegion.toViewPortModel
     * builds one from its top-right and bottom-left corners.
     */
    fun getCurrentViewPort(): ViewPortModel
    fun addCameraListener(cameraListener: CameraListener)
    fun addMarker(
        location: Location,
        bitmap: Bitmap,
        clickListener: (() -> Unit)? = null,
        direction: Float = 0f,
        iconStyle: IconStyle = IconStyle(),
    ): AbstractMarker

    /**
     * Animated-icon overload, for example frames built by createAnimatedImage. Here iconStyle
     * comes before clickListener, the reverse of the bitmap overload, so named arguments avoid
     * mixing them up.
     */
    fun addMarker(
        location: Location,
        animatedImage: AnimatedImage,
        iconStyle: IconStyle = IconStyle(),
        clickListener: (() -> Unit)? = null,
    ): AbstractMarker

    fun <TClusterItem : AbstractClusterItem> adjustClusterManager(
        render: AbstractClusterItemRenderDelegate<TClusterItem, *>,
        context: Context,
        withUpdate: Boolean,
        onClusterItemClick: (TClusterItem) -> Unit,
        withMarkerManager: Boolean = false,
        onClusterClick: (cluster: List<TClusterItem>) -> Unit,
    ): AbstractClusterManager<TClusterItem>

    /**
     * Composite variant: several renderer delegates feed one manager, so both callbacks receive
     * the base AbstractClusterItem type rather than a specific subtype.
     */
    fun adjustClusterManager(
        renderers: List<AbstractClusterItemRendererDelegate>,
        context: Context,
        withUpdate: Boolean,
        onClusterItemClick: (AbstractClusterItem) -> Unit,
        withMarkerManager: Boolean = false,
        onClusterClick: (cluster: List<AbstractClusterItem>) -> Unit,
    ): AbstractCompositeClusterManager

    fun removeMarkers()
    fun getCurrentZoom(): Float
    fun getMapObjects(): MapObjectCollection
    fun getMapView(): MapView
    fun onCameraMovedByUser(onMove: () -> Unit)
    fun setOnCameraIdleListener(onIdle: () -> Unit)

    fun setStyle(style: String)

    companion object {

        const val INFO_MAP_ZOOM = 14f
    }
}
