/*
 * Sort key that is true when a department id is present, so in ascending order dealers without one
 * come first.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

internal object DepartmentSortKey : (DealersData) -> Comparable<*>? {
    override fun invoke(data: DealersData): Boolean {
        return data.dealer.departmentId != null
    }
}
