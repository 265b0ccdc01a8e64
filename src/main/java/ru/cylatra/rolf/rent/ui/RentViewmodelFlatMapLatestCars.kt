/*
 * Queries the cars repository for one sorting-and-filter pair.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.domain.repositories.RentCarsRepository
import ru.cylatra.rolf.rent.ui.cars.RentCarsSorting
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter

/**
 * The pair's first element is the sorting and its second is the filter, passed to Params in that
 * order.
 */
private suspend fun RentViewmodel.flatMapLatestCars(it: Pair<RentCarsSorting, RentCarFilter>) =
    rentCarsRepository(RentCarsRepository.Params(it.first, it.second))
