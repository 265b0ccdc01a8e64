/*
 * Builds a fresh CatalogCarsSource for each Params and reports that source's page size as the load
 * size. Params carries the sort, the car type, the optional filter and the searchId callback, so a
 * single repository can serve any of these searches.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.paging

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.persistance.CatalogueCarDao

class CatalogCarsPagingRepository @Inject constructor(
    private val api: MainApiV3,
    private val carDb: CatalogueCarDao,
) : PagingRepository<Int, CatalogueCar, CatalogCarsPagingRepository.Params>() {

    override fun source(params: Params): PagingSource<Int, CatalogueCar> {
        return CatalogCarsSource(api, carDb, params.carSortingType, params.carType, params.filter, params.getAction)
    }

    override fun loadSize(): Int {
        return CatalogCarsSource.LOAD_SIZE
    }


    /**
     * getAction is called after every page load with the response's searchSavingsId, which may be
     * null.
     */
    class Params(val carSortingType: CarSortingType, val carType: CarType, val filter: CatalogueCarFilter?, val getAction: (searchId: String?) -> Unit)
}
