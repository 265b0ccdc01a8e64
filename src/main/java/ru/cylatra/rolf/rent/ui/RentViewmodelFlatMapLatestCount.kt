/*
 * Asks the count repository for the number of cars matching one filter.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.domain.repositories.RentCarsCount
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter

private suspend fun RentViewmodel.flatMapLatestCount(it: RentCarFilter) =
    rentCarsCountRepository(RentCarsCount.Params(it))
