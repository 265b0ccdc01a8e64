/*
 * Builds the paging repository parameters from the sorting, type and filter, plus a callback bound
 * to this view model.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.cars.ui.list2.paging.CatalogCarsPagingRepository
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

internal fun NewCatalogCarsViewModel.buildCatalogCarsParams(
    sortingType: CarSortingType,
    catalogueCarFilter: CatalogueCarFilter?,
    carType: CarType
): CatalogCarsPagingRepository.Params {
    // Params takes its arguments by position, with carType before the filter, and the lambda posts
    // each value it receives to vehicleSearchSaveId.
    return CatalogCarsPagingRepository.Params(
        sortingType,
        carType,
        catalogueCarFilter,
        { vehicleSearchSaveId.postValue(it) }
    )
}
