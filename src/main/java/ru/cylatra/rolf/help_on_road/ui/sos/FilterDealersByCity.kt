/*
 * Keeps dealers whose city id matches the filter's id; CityFilter.All keeps every dealer.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.CityFilter

fun filterDealersByCity(dealers: List<Dealer>, filter: CityFilter): List<Dealer> = dealers.filter {
    (filter is CityFilter.All) || it.city?.id == filter.id()
}
