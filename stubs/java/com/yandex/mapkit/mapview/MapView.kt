// Stand-in for Yandex MapKit's com.yandex.mapkit.mapview.MapView (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow
import kotlin.math.hypot

/**
 * The map's view. It renders no tiles; a drag moves the camera (reported as GESTURES) and a tap is
 * handed to the placemark or cluster under the finger.
 */
open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val mapWindow: MapWindow = MapWindow(this)

    val map: Map get() = mapWindow.map

    var isStarted = false
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; lastX = event.x; lastY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && hypot(event.x - downX, event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    map.scrollBy(event.x - lastX, event.y - lastY, false)
                    lastX = event.x; lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) map.scrollBy(0f, 0f, true) else map.tap(event.x, event.y)
            MotionEvent.ACTION_CANCEL -> if (dragging) map.scrollBy(0f, 0f, true)
        }
        return true
    }
}
