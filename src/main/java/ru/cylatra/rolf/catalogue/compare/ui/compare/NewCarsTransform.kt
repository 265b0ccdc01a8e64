/*
 * Turns a page stream of cars, together with the sale-offer dismissal event, into catalogue list
 * items. Each car is numbered in order, and then separators are inserted between neighbours. Both
 * steps share one counter, so the separator rules read the running count of numbered cars.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlin.jvm.internal.Ref
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

private fun newCarsTransform(zip: Pair<PagingData<CatalogueCar>, Event<Boolean>?>,
                             closedSaveSearch: Event<Boolean>?,
                             filter: CatalogueCarFilter?,
                             interestingCars: List<CatalogueCar>?,
                             isAuthorized: Boolean): PagingData<CatalogueUiModel> {
    val (pagingCars, closedBuy) = zip
    // A new counter is made on each call, so numbering starts again at 1 for every new PagingData.
    val index = Ref.IntRef()

    val carsWithNumber: PagingData<CatalogueUiModel.Car> = pagingCars.map { itCar: CatalogueCar ->
        newCarsData(itCar, index)
    }

    // insertSeparators also runs the lambda with after null at the list end, and the separator
    // code relies on that to place interesting cars at the end of short lists.
    return carsWithNumber.insertSeparators { before, after: CatalogueUiModel.Car? ->
        newCarsSeparator(index,
                         closedSaveSearch,
                         filter,
                         isAuthorized,
                         closedBuy,
                         interestingCars,
                         before,
                         after)
    }
}
