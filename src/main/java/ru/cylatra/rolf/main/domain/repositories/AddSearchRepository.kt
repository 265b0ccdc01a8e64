/*
 * Saves the given car type, filter and sorting as a search on the server and turns the first saved
 * entry the server returns into a CatalogueCarFilter, or null when the server returns no data.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest

class AddSearchRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCarFilter?, AddSearchRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        val request = NewCatalogCarRequest.from(
            params.carType,
            params.filter,
            params.sortingBy
        )
        // A null data field gives a null result, while an empty list makes first() throw instead
        // of returning null.
        api.addSearchesSaving(request).data?.first()?.let { CatalogueCarFilter.from(it) }
    }

    class Params(
        val carType: CarType,
        val filter: CatalogueCarFilter,
        val sortingBy: CarSortingType
    )
}
