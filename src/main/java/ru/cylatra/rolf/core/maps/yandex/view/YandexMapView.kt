/*
 * Hosts a Yandex MapKit MapView inside a FrameLayout and exposes it through the AbstractMapView
 * contract. The inner view and the YandexMapManager built on it are created on first use by
 * whichever call needs them. onDestroy drops both, so a later call builds fresh ones. Camera
 * centre and zoom go into a Bundle on save and are read back on restore, using the three keys
 * below. Between a press and its release, touch dispatch keeps the parent scroll container from
 * intercepting the gesture.
 */
package ru.cylatra.rolf.core.maps.yandex.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.mapview.MapView
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMap
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.maps.yandex.YandexMapManager
import ru.cylatra.rolf.utils.MainThreadBlockWatcher

/**
 * Keys shared by onSaveMapInstanceState and onRestoreState, so both must use the same names.
 */
const val CURRENT_LOCATION_LATITUDE = "current_location_latitude"
const val CURRENT_LOCATION_LONGITUDE = "current_location_longitude"
const val CURRENT_ZOOM = "current_zoom"

class YandexMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AbstractMapView {

    private var innerMapView: MapView? = null
    override var parentScrollView: ViewGroup? = null
    private var yandexMapManager: YandexMapManager? = null

    /**
     * Lazily creates the [MapView] the first time it's needed and adds it
     * as the bottom-most child filling the whole container.
     */
    private fun ensureMapView(): MapView {
        innerMapView?.let { return it }
        val mv = MapView(context, null, 0)
        mv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Index 0 places the map beneath any other children, so views inflated into this layout
        // draw on top of it.
        addView(mv, 0)
        innerMapView = mv
        return mv
    }

    private fun ensureManager(): YandexMapManager {
        val existing = yandexMapManager
        if (existing != null) return existing
        // Building the manager creates the map view first, so getMapAsync or onRestoreState works
        // even before onMapCreate has run.
        val m = YandexMapManager(ensureMapView())
        yandexMapManager = m
        return m
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep the enclosing scroll container from stealing gestures while the map is touched.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parentScrollView?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getMapAsync(onMapReady: (AbstractMap) -> Unit) {
        // The callback runs synchronously, before this method returns, with the same manager on
        // every call until onDestroy.
        onMapReady(ensureManager())
    }

    /**
     * Подписка на изменение размеров: при каждом layout передаёт текущие ширину и высоту.
     */
    override fun addOnLayoutChangeListener(block: (Int, Int) -> Unit) {
        // The bounds passed to the listener are ignored; the block receives this container's width
        // and height as read when the listener fires.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            block(width, height)
        }
    }

    override fun removePaddingFromLogo() {
    }

    override fun onMapCreate(mapBundle: Bundle) {
        ensureMapView().mapWindow.map.logo.alignment = Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM)
    }

    override fun onRestoreState(mapBundle: Bundle) {
        val lastLatitude = mapBundle.getDouble(CURRENT_LOCATION_LATITUDE)
        val lastLongitude = mapBundle.getDouble(CURRENT_LOCATION_LONGITUDE)
        val lastZoom = mapBundle.getFloat(CURRENT_ZOOM)
        // A missing key reads as 0.0, so a bundle that was never saved skips the restore and
        // leaves the camera as it is; a missing zoom would read as 0f.
        if (lastLatitude != 0.0 && lastLongitude != 0.0) {
            ensureManager().moveToWithZoom(Location(lastLatitude, lastLongitude), lastZoom, false)
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onMapStart() {
        // MainThreadBlockWatcher помогает увидеть stack-trace, если MapView.onStart() надолго блокирует main-thread.
        val cancel = MainThreadBlockWatcher.watch(
            "MapView.onStart ${this::class.java.simpleName}",
            2500L,
        )
        try {
            ensureMapView().onStart()
        } finally {
            cancel()
        }
    }

    override fun onMapStop() {
        innerMapView?.onStop()
    }

    override fun onSaveMapInstanceState(mapBundle: Bundle) {
        try {
            // With no manager nothing is written, and onRestoreState then finds the keys missing.
            val mgr = yandexMapManager ?: return
            val lastPoint = mgr.getCurrentLocation()
            mapBundle.putDouble(CURRENT_LOCATION_LATITUDE, lastPoint.latitude)
            mapBundle.putDouble(CURRENT_LOCATION_LONGITUDE, lastPoint.longitude)
            mapBundle.putFloat(CURRENT_ZOOM, mgr.getCurrentZoom())
        } catch (e: Exception) {
            // If a later read fails, the keys already put stay in the bundle.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The manager is cleared while its map view is still attached, before that view is
        // removed.
        yandexMapManager?.clear()
        yandexMapManager = null
        innerMapView?.let { removeView(it) }
        innerMapView = null
    }
}
