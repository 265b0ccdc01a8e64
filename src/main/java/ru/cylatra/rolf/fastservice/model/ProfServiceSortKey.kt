/*
 * Sort key that is false when the dealer's available prof service isProf, so those dealers come
 * first; having no service gives true.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

internal object ProfServiceSortKey : (DealersData) -> Comparable<*>? {
    override fun invoke(data: DealersData): Boolean {
        return !(data.dealer.getProfServiceIfAvailable()?.isProf() ?: false)
    }
}
