/*
 * Cache-backed source for compared cars: the network call fetches them, saved results go into
 * CatalogueCarDao, and the observed list comes from the DAO's compared flow.
 */
package ru.cylatra.rolf.catalogue.compare.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.persistance.CatalogueCarDao

class ComparedCarsResource @Inject constructor(
    private val api: MainApiV3,
    private val dao: CatalogueCarDao
) :
    CacheResource.NoConversion<List<CatalogueCar>?>() {

    override suspend fun createCall() =
        execute {
            // A null data field yields null, which saveCallResult then skips rather than
            // inserting.
            api.getComparedCars(false).data?.map { it.asCatalogueCar() }
        }

    override fun loadFromDb(): Flow<List<CatalogueCar>?> {
        return dao.getComparedFlow()
    }

    override suspend fun saveCallResult(item: List<CatalogueCar>?) {
        item?.let { dao.insert(it) }
    }

}
