/*
 * Supplies the compared-cars list as a Flow of Resource by building a ComparedCarsResourceByParams
 * from the API, the DAO and the given Params, then running it with the ForceNetwork cache
 * strategy.
 */
package ru.cylatra.rolf.catalogue.compare.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.compare.resources.ComparedCarsResourceByParams
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.persistance.CatalogueCarDao

class GetComparedRepository @Inject constructor(private val api: MainApiV3, private val dao: CatalogueCarDao) :
    Repository2.NoConverter<List<CatalogueCar>, GetComparedRepository.Params>() {

    /**
     * A new resource is built on each run, so each call starts from the Params passed in.
     */
    override suspend fun run(params: Params): Flow<Resource<List<CatalogueCar>>> {
        return ComparedCarsResourceByParams(api, dao, params).asFlow(CacheStrategy.ForceNetwork)
    }

    /**
     * @param carBrandType Тип бренда авто
     */
    class Params(val carBrandType: CarBrandType, val isAll: Boolean)
}
