/*
 * Wraps DealersData as a cluster item for the Yandex map clusterer, with its position taken from
 * the data and no title or snippet text.
 */
package ru.cylatra.rolf.dealer.map.cluster

import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * Обертка для дилеров для отображения в кластеризаторе
 */
class DealerClusterItem(
    val dealersData: DealersData
) : AbstractClusterItem {

    /**
     * The identifier comes from the dealer's internalDcId.
     */
    override val identifier: Any get() = dealersData.dealer.internalDcId

    override val data get() = dealersData

    override val position: Location get() = dealersData.location

    override val title: String? get() = null

    override val snippet: String? get() = null

    /**
     * Equality and hash compare the whole DealersData object rather than just the identifier. Two
     * wrappers are therefore equal only when their dealer data is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealerClusterItem

        return dealersData == other.dealersData
    }

    override fun hashCode(): Int {
        return dealersData.hashCode()
    }


}
