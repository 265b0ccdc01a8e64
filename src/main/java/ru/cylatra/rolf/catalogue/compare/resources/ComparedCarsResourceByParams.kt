/*
 * Supplies the compared cars as a cache-backed resource. The network call fetches the compared
 * cars, saveCallResult stores them through the DAO, and loadFromDb re-emits the stored list
 * filtered by brand type. When params.isAll is set, that filter uses the brand type of the last
 * stored car instead of the one in params.
 */
package ru.cylatra.rolf.catalogue.compare.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.compare.repository.GetComparedRepository
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.persistance.CatalogueCarDao

class ComparedCarsResourceByParams(
    private val api: MainApiV3,
    private val dao: CatalogueCarDao,
    val params: GetComparedRepository.Params
) : CacheResource.NoConversion<List<CatalogueCar>>() {

    override suspend fun saveCallResult(item: List<CatalogueCar>?) {
        // A null network result stores nothing.
        item?.let {
            dao.insert(it)
        }
    }

    override fun loadFromDb(): Flow<List<CatalogueCar>> {
        val carsFlow = dao.getComparedFlow()
        return carsFlow.map { cars ->
            if (params.isAll && cars.isNotEmpty()) {
                // Show only cars of the same brand type as the most recently added one
                val lastType = CarBrandType.from(cars.last().carBrandType)
                cars.filter { CarBrandType.from(it.carBrandType) == lastType }
            } else {
                // This branch also covers isAll with an empty table, which can only produce an
                // empty list.
                cars.filter { CarBrandType.from(it.carBrandType) == params.carBrandType }
            }
        }
    }

    override suspend fun createCall() = execute {
        val isCommercial =
            if (params.isAll
            ) {
                // Null leaves the commercial filter unset for the all case; otherwise only the
                // Commercial brand type sends true.
                null
            } else params.carBrandType == CarBrandType.Commercial
        // A response with null data yields an empty list rather than null.
        api.getComparedCars(isCommercial).data?.map { it.asCatalogueCar() }.orEmpty()
    }
}
