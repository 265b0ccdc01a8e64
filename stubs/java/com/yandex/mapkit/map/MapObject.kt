// Stand-in for Yandex MapKit's com.yandex.mapkit.map.MapObject (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An object on the map. It holds the app's userData and its tap listeners; a tap that none of its
 * listeners handles goes on to the listeners of the collections that hold it.
 */
abstract class MapObject internal constructor(
    internal val owner: Map,
    val parent: BaseMapObjectCollection?,
) {
    var userData: Any? = null
    var isVisible: Boolean = true

    /** False once the object was removed from its collection. */
    var isValid: Boolean = true
        internal set

    private val tapListeners = CopyOnWriteArrayList<MapObjectTapListener>()

    fun addTapListener(tapListener: MapObjectTapListener) {
        tapListeners.addIfAbsent(tapListener)
    }

    fun removeTapListener(tapListener: MapObjectTapListener) {
        tapListeners.remove(tapListener)
    }

    internal fun dispatchTap(target: MapObject, point: Point): Boolean =
        tapListeners.any { it.onMapObjectTap(target, point) } || parent?.dispatchTap(target, point) == true

    internal open fun invalidate() {
        isValid = false
    }
}
