// Stand-in for Yandex MapKit's com.yandex.mapkit.map.MapWindow (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.mapview.MapView

/** The map view's drawing window: its size in pixels and the focus rect the camera centres on. */
class MapWindow internal constructor(internal val view: MapView) {

    val map: Map = Map(this)

    private var focusRect: ScreenRect? = null

    fun width(): Int = view.width

    fun height(): Int = view.height

    fun getFocusRect(): ScreenRect? = focusRect

    fun setFocusRect(focusRect: ScreenRect?) {
        this.focusRect = focusRect
    }
}
