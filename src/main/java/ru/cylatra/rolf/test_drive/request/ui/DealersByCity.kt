/*
 * Returns the dealer entries whose city id matches the filter's id, or the full list for
 * CityFilter.All.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class DealersByCity {

    suspend operator fun invoke(data: List<DealersData>, filter: CityFilter): List<DealersData> {
        return data.filter {
            if (filter is CityFilter.All) {
                true
            } else {
                // A dealer whose city is null never matches a specific city.
                it.dealer.city?.id == filter.id()
            }
        }
    }
}
