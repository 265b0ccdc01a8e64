/*
 * Loads a first page of catalogue cars and a matching count, with no local caching. Saving does
 * nothing and the database flow is empty, so each result comes only from the network. createCall
 * makes two API requests in turn, one for the car list and one for the counters, and joins them
 * with the used flag.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest

class MainCatalogCarsResource @Inject constructor(
    private val api: MainApiV3,
    private val params: Params
) : CacheResource.NoConversion<MainCatalogCarsInfo>() {

    class Params(
        val isUsed: Boolean,
        val filters: CatalogueCarFilter
    )

    override suspend fun saveCallResult(item: MainCatalogCarsInfo?) {

    }

    override fun loadFromDb(): Flow<MainCatalogCarsInfo?> {
        return emptyFlow()
    }

    override suspend fun createCall(): Resource<MainCatalogCarsInfo> {
        return execute {
            // The list request uses a fixed filter selecting only Car rather than params.filters,
            // starts at offset 0 and asks for LOAD_SIZE items. A null data field gives an empty
            // list.
            val carList = api.getCatalogCars(
                NewCatalogCarRequest.from(
                    if (params.isUsed) CarType.Used else CarType.New,
                    CatalogueCarFilter(
                        selectFilter = listOf(Car)
                    )
                ).copy(
                    skip = 0,
                    pageSize = LOAD_SIZE
                )
            ).data?.map { it.asCatalogueCar() }
                ?: emptyList()
            // Unlike the list request, the count request is built from params.filters. A response
            // with null data gives count = -1.
            val count = api.catalogueCarCounters(
                NewCatalogCarRequest.from(
                    if (params.isUsed) CarType.Used else CarType.New,
                    params.filters
                )
            ).data?.filtered ?: -1
            MainCatalogCarsInfo(
                cars = carList,
                count = count,
                isUsed = params.isUsed
            )
        }
    }

    companion object {
        const val LOAD_SIZE = 20
    }
}
