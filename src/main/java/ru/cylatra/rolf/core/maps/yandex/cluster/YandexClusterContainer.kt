/*
 * Adapts a mapkit Cluster to AbstractCluster, reading its position, members and size straight from
 * the mapkit object.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import com.yandex.mapkit.map.Cluster
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.Location.Companion.toLocation

class YandexClusterContainer<T : AbstractClusterItem>(val cluster: Cluster): AbstractCluster<T> {

    override fun getPosition(): Location {
        return cluster.appearance.geometry.toLocation()
    }


    override fun getItems(): List<T> {
        return cluster.placemarks.map {
            val yandexClusterItem =
                it.userData as YandexClusterItemContainer<T>
            yandexClusterItem.abstractClusterItem
        }
    }

    override val size: Int
        get() {
            return cluster.size
        }
}
