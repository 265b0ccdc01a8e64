/*
 * Turns a page stream of catalogue cars into UI items with tickers between them. Each car is
 * wrapped in an AllCarsUiModel, then separators are added. A lead ticker goes before the first
 * item, and a city ticker goes wherever the city changes between neighbours. The counter is shared
 * between the map step and the separator step.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

internal fun allCarsTransform(
    outcome: Pair<PagingData<CatalogueCar>, Event<Boolean>>,
    presetRegionId: Event<Boolean>,
    catalogueCarFilter: CatalogueCarFilter?,
    cars: List<CatalogueCar>,
    shouldOutputTicker: Boolean
): PagingData<CatalogueUiModel> {
    // outcome carries the car pages and an Event whose peeked value tells city tickers whether to
    // show their switch.
    val (catalogCars, isDetermined) = outcome
    // Counter shared between the mapping and the separators
    var carsCount = 0
    return catalogCars
        .map {
            carsCount++
            AllCarsUiModel(it)
        }
        .insertSeparators { before: AllCarsUiModel?, after: AllCarsUiModel? ->
            return@insertSeparators when {
                // A null after means the end of the list, so nothing is appended after the last
                // car.
                after == null -> null
                // A null before means the start of the list, so the lead ticker is built around
                // the first car.
                before == null -> allCarsFirstTicker(
                    filter = catalogueCarFilter,
                    cars = cars,
                    shouldOutputTicker = shouldOutputTicker,
                    presetRegionId = presetRegionId,
                    firstCarInCity = after
                )
                // Neighbours in the same city get no separator, so a ticker only marks a city
                // change.
                after.catalogueCar.city == before.catalogueCar.city -> null
                else -> cityTicker(
                    city = after.catalogueCar.city,
                    shouldShowSwitch = isDetermined.peekContent(),
                    carsCount = carsCount
                )
            }
        }
}
