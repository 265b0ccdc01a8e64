/*
 * Sends each call on to a list of renderer delegates, giving each one only the items its canRender
 * accepts. updateItems rebuilds every delegate in order: clear, then addItems with each item
 * wrapped in a container, then cluster(). Clearing first removes old placemarks, and clustering
 * last covers the full new set. Click handlers are copied onto every delegate.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

class YandexMapCompositeClusterManager(
    private val rendererDelegates: List<AbstractClusterItemRendererDelegate>,
) : AbstractCompositeClusterManager {

    override fun refreshMarkers(list: List<AbstractClusterItem>) {
        for (clusterItemRenderer in rendererDelegates) {
            clusterItemRenderer.refreshMarkers(
                list = list.filter(clusterItemRenderer::canRender)
            )
        }

    }

    override fun updateItems(abstractClusterItems: List<AbstractClusterItem>) {
        for (delegate in rendererDelegates) {
            delegate.clear()
            delegate.addItems(
                model = abstractClusterItems
                    .filter(delegate::canRender)
                    .map(::YandexClusterItemContainer)
            )
            delegate.cluster()
        }
    }

    /**
     * The given list is not consulted; every delegate is cleared entirely.
     */
    override fun removeMarkers(abstractClusterItems: List<AbstractClusterItem>) {
        for (delegate in rendererDelegates) {
            delegate.clear()
        }
    }

    fun setOnClusterItemClick(onClusterItemClick: (AbstractClusterItem) -> Unit) {
        for (delegate in rendererDelegates) {
            delegate.markerClickAction = onClusterItemClick
        }
    }

    fun setOnClusterClick(onClusterClick: (List<AbstractClusterItem>) -> Unit) {
        for (delegate in rendererDelegates) {
            // Every delegate gets a lambda that forwards the item list to the same onClusterClick.
            delegate.clusterClickAction = { onClusterClick(it) }
        }
    }

    override fun onIdle() {
    }
}
