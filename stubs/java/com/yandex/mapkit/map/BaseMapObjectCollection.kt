// Stand-in for Yandex MapKit's com.yandex.mapkit.map.BaseMapObjectCollection (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import java.util.concurrent.CopyOnWriteArrayList

/** A collection of map objects; later objects lie on top. */
abstract class BaseMapObjectCollection internal constructor(owner: Map, parent: BaseMapObjectCollection?) :
    MapObject(owner, parent) {

    internal val children = CopyOnWriteArrayList<MapObject>()

    internal fun <T : MapObject> add(mapObject: T): T = mapObject.also { children.add(it) }

    open fun remove(mapObject: MapObject) {
        if (children.remove(mapObject)) mapObject.invalidate()
    }

    open fun clear() {
        children.forEach { it.invalidate() }
        children.clear()
    }

    override fun invalidate() {
        super.invalidate()
        children.forEach { it.invalidate() }
    }

    internal open fun onCameraChanged() {
        children.forEach { (it as? BaseMapObjectCollection)?.onCameraChanged() }
    }

    /** The topmost visible object drawn at the screen point x, y, or null. */
    internal open fun hitTest(x: Float, y: Float): MapObject? {
        if (!isVisible) return null
        for (child in children.reversed()) {
            val hit = when (child) {
                is BaseMapObjectCollection -> child.hitTest(x, y)
                is PlacemarkMapObject -> child.takeIf { it.isShown() && it.contains(x, y) }
                else -> null
            }
            if (hit != null) return hit
        }
        return null
    }
}
