/*
 * Handle for one placemark, keeping its Map so remove() takes it out of the same object
 * collection.
 */
package ru.cylatra.rolf.core.maps.yandex

import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.cylatra.rolf.core.maps.Location

class YandexMarker(
    private val map: Map,
    private val placeMarkMapObject: PlacemarkMapObject,
    private val location: Location
) : AbstractMarker {

    /**
     * Returns the location given at creation, not the placemark's current geometry.
     */
    override fun getLocation(): Location {
        return location
    }

    override fun remove() {
        map.mapObjects.remove(placeMarkMapObject)
    }

    override fun getData(): Any? {
        return placeMarkMapObject.userData
    }
}
