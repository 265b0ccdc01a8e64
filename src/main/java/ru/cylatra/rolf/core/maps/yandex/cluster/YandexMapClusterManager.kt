/*
 * Forwards calls to the renderer. Each update rebuilds everything in three steps: clear the
 * renderer, add the wrapped items, then cluster.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import ru.cylatra.rolf.core.data.Identified

class YandexMapClusterManager<TClusterItem : AbstractClusterItem>(private val yandexMapClusterRenderer: YandexMapClusterRenderer<TClusterItem>) :
    AbstractClusterManager<TClusterItem> {

    override fun refreshMarkers(list: List<Identified>) =
        yandexMapClusterRenderer.refreshMarkers(list)

    /**
     * Idle events are deliberately ignored here.
     */
    override fun onIdle() {

    }

    override fun updateItems(abstractClusterItems: List<TClusterItem>) {
        yandexMapClusterRenderer.clear()
        yandexMapClusterRenderer.addItems(
            abstractClusterItems.map { YandexClusterItemContainer(it) }
        )
        yandexMapClusterRenderer.cluster()
    }

    fun setOnClusterItemClick(onClusterItemClick: (TClusterItem) -> Unit) {
        yandexMapClusterRenderer.markerClickAction = onClusterItemClick
    }

    fun setOnClusterClick(onClusterClick: (List<TClusterItem>) -> Unit) {
        yandexMapClusterRenderer.clusterClickAction = {
            onClusterClick(it as List<TClusterItem>)
        }
    }

}
