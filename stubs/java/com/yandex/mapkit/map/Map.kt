// Stand-in for Yandex MapKit's com.yandex.mapkit.map.Map (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Logo
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.min

/**
 * The map of a MapWindow: the camera, the map objects and the camera listeners. Moves take effect
 * at once (an animation only names the move); every change is reported to the camera listeners and
 * re-clusters the clusterized collections.
 */
class Map internal constructor(private val window: MapWindow) {

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    val mapObjects: MapObjectCollection = MapObjectCollection(this, null)

    val logo: Logo = Logo()

    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    private var mapStyle: String? = null

    private val cameraListeners = CopyOnWriteArrayList<CameraListener>()

    fun move(cameraPosition: CameraPosition) {
        updateCamera(cameraPosition, CameraUpdateReason.APPLICATION, true)
    }

    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        updateCamera(cameraPosition, CameraUpdateReason.APPLICATION, true)
        cameraCallback?.onMoveFinished(true)
    }

    fun addCameraListener(cameraListener: CameraListener) {
        cameraListeners.addIfAbsent(cameraListener)
    }

    fun removeCameraListener(cameraListener: CameraListener) {
        cameraListeners.remove(cameraListener)
    }

    /** Keeps the style JSON; returns false for a blank one, as the SDK does for a style it cannot read. */
    fun setMapStyle(style: String): Boolean {
        if (style.isBlank()) return false
        mapStyle = style
        return true
    }

    val visibleRegion: VisibleRegion
        get() {
            val width = window.width().toFloat()
            val height = window.height().toFloat()
            return VisibleRegion(
                screenToWorld(0f, 0f),
                screenToWorld(width, 0f),
                screenToWorld(0f, height),
                screenToWorld(width, height),
            )
        }

    /**
     * The camera position that shows the geometry whole inside the focus rect (else the window's
     * focus rect, else the whole window). A point keeps the current zoom.
     */
    fun cameraPosition(geometry: Geometry, azimuth: Float?, tilt: Float?, focus: ScreenRect?): CameraPosition {
        val box = geometry.boundingBox
            ?: return CameraPosition(geometry.point!!, cameraPosition.zoom, azimuth ?: 0f, tilt ?: 0f)
        val southWest = Projection.toWorld(box.southWest, 0f)
        val northEast = Projection.toWorld(box.northEast, 0f)
        if (northEast[0] < southWest[0]) northEast[0] += Projection.worldSize(0f)
        val rect = focus ?: window.getFocusRect()
        val width = rect?.let { it.bottomRight.x - it.topLeft.x } ?: window.width().toFloat()
        val height = rect?.let { it.bottomRight.y - it.topLeft.y } ?: window.height().toFloat()
        val spanX = abs(northEast[0] - southWest[0])
        val spanY = abs(southWest[1] - northEast[1])
        val zoom = when {
            width <= 0 || height <= 0 -> cameraPosition.zoom
            spanX == 0.0 && spanY == 0.0 -> MAX_ZOOM
            else -> log2(min(width / spanX, height / spanY)).toFloat().coerceIn(0f, MAX_ZOOM)
        }
        val target = Projection.fromWorld((southWest[0] + northEast[0]) / 2, (southWest[1] + northEast[1]) / 2, 0f)
        return CameraPosition(target, zoom, azimuth ?: 0f, tilt ?: 0f)
    }

    /** The screen point of a geographic point: the camera target sits at the centre of the focus rect. */
    internal fun worldToScreen(point: Point): ScreenPoint {
        val zoom = cameraPosition.zoom
        val at = Projection.toWorld(point, zoom)
        val centre = Projection.toWorld(cameraPosition.target, zoom)
        val focus = focusCentre()
        return ScreenPoint((focus.x + at[0] - centre[0]).toFloat(), (focus.y + at[1] - centre[1]).toFloat())
    }

    internal fun screenToWorld(x: Float, y: Float): Point {
        val zoom = cameraPosition.zoom
        val centre = Projection.toWorld(cameraPosition.target, zoom)
        val focus = focusCentre()
        return Projection.fromWorld(centre[0] + x - focus.x, centre[1] + y - focus.y, zoom)
    }

    /** A drag by dx, dy pixels moves the camera the other way. */
    internal fun scrollBy(dx: Float, dy: Float, finished: Boolean) {
        val zoom = cameraPosition.zoom
        val centre = Projection.toWorld(cameraPosition.target, zoom)
        val target = Projection.fromWorld(centre[0] - dx, centre[1] - dy, zoom)
        updateCamera(
            CameraPosition(target, zoom, cameraPosition.azimuth, cameraPosition.tilt),
            CameraUpdateReason.GESTURES,
            finished,
        )
    }

    /** Hands a tap at x, y to the topmost object there: a cluster's tap listeners, else the object's. */
    internal fun tap(x: Float, y: Float): Boolean {
        val hit = mapObjects.hitTest(x, y) ?: return false
        val cluster = (hit as? PlacemarkMapObject)?.cluster
        return cluster?.dispatchTap() ?: hit.dispatchTap(hit, screenToWorld(x, y))
    }

    internal fun density(): Float = window.view.resources.displayMetrics.density

    internal fun minTapSize(): Int = (MIN_TAP_SIZE_DP * density()).toInt()

    private fun focusCentre(): ScreenPoint {
        val rect = window.getFocusRect()
            ?: return ScreenPoint(window.width() / 2f, window.height() / 2f)
        return ScreenPoint((rect.topLeft.x + rect.bottomRight.x) / 2, (rect.topLeft.y + rect.bottomRight.y) / 2)
    }

    private fun updateCamera(position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        cameraPosition = CameraPosition(position.target, position.zoom.coerceIn(0f, MAX_ZOOM), position.azimuth, position.tilt)
        mapObjects.onCameraChanged()
        cameraListeners.forEach { it.onCameraPositionChanged(this, cameraPosition, reason, finished) }
    }

    private companion object {
        const val MAX_ZOOM = 21f
        const val MIN_TAP_SIZE_DP = 24
    }
}
