/*
 * Wraps a ChargingPoint as a cluster item for the Yandex map clusterer, taking its identifier,
 * payload and position from that point and supplying no title or snippet text.
 */
package ru.cylatra.rolf.dealer.map.cluster

import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem

/**
 * Обертка для точек зарядки для отображения в кластеризаторе
 */
class ChargingPointClusterItem(
    val chargingPoint: ChargingPoint
) : AbstractClusterItem {

    override val identifier: Any get() = chargingPoint.id

    override val data get() = chargingPoint

    override val position: Location get() = chargingPoint.location

    override val title: String? get() = null

    override val snippet: String? get() = null

    /**
     * Equality and hash both use the wrapped ChargingPoint's own equals and hashCode, so two
     * wrappers around equal points count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChargingPointClusterItem

        return chargingPoint == other.chargingPoint
    }

    override fun hashCode(): Int {
        return chargingPoint.hashCode()
    }


}
