/*
 * Like the single manager, but typed on the base item and able to remove markers.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

interface AbstractCompositeClusterManager {

    fun removeMarkers(abstractClusterItems: List<AbstractClusterItem>)

    fun updateItems(abstractClusterItems: List<AbstractClusterItem>)

    fun refreshMarkers(list: List<AbstractClusterItem>)

    fun onIdle()
}
