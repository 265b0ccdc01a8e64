/*
 * Manager contract: replace all items, refresh the given markers, and react to idle.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import ru.cylatra.rolf.core.data.Identified

interface AbstractClusterManager<TClusterItem: AbstractClusterItem> {

    fun updateItems(abstractClusterItems: List<TClusterItem>)

    fun refreshMarkers(list: List<Identified>)

    fun onIdle()


}
