/*
 * Wraps an item for mapkit and converts its Location to a Point on every read.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import com.yandex.mapkit.geometry.Point
import ru.cylatra.rolf.core.maps.Location.Companion.toPoint

class YandexClusterItemContainer<T: AbstractClusterItem>(val abstractClusterItem: T) {

   val position: Point get() = abstractClusterItem.position.toPoint()

   val title: String? get() = abstractClusterItem.title

   val snippet: String? get() = abstractClusterItem.snippet

}
