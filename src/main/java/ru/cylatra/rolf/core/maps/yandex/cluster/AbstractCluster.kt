/*
 * Cluster contract: one map location, its member items and a size.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import ru.cylatra.rolf.core.maps.Location

interface AbstractCluster<T : AbstractClusterItem> {

    fun getPosition(): Location

    fun getItems(): List<T>

    val size: Int
}
