/*
 * Pairs a DealerMapState with the cluster items to show on the Yandex map.
 */
package ru.cylatra.rolf.dealer.map.model

import ru.cylatra.rolf.core.maps.yandex.cluster.AbstractClusterItem
import ru.cylatra.rolf.dealer.DealerMapState

/**
 * Объект для отображения маркеров на Яндекс Карте
 */
data class MapMarkersItem(
    val state: DealerMapState?,
    val markers: List<AbstractClusterItem>
)

fun MapMarkersItem.isEmpty() = markers.isEmpty()

/**
 * The state is compared by reference, while the marker lists are compared element by element using
 * each item's equals.
 */
fun MapMarkersItem.isSame(other: MapMarkersItem?) = other != null && state === other.state && markers == other.markers
