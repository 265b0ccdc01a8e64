/*
 * Keeps dealers whose city id equals the filter's id, or every dealer when the filter is
 * CityFilter.All.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

fun dealersOfCity(list: List<DealersData>, filter: CityFilter): List<DealersData> = list.filter { data ->
    when (filter) {
        is CityFilter.All -> true
        else -> data.dealer.city?.id == filter.id()
    }
}
