/*
 * Sort key by the dealer's computed distance, which is null when location was ignored or no
 * position was known.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

internal object DistanceSortKey : (DealersData) -> Comparable<*>? {
    override fun invoke(data: DealersData) = data.distance
}
