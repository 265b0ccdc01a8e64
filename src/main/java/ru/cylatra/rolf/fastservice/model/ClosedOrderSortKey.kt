/*
 * Sort key that is false only when dcLastClosedOrder is true, so those dealers come first in
 * ascending order.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

internal object ClosedOrderSortKey : (DealersData) -> Comparable<*>? {
    override fun invoke(data: DealersData): Boolean {
        return data.dealer.dcLastClosedOrder != true
    }
}
