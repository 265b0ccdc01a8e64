/*
 * Finds up to ten cars of the same mark and model as a given catalogue car. It requests the first
 * twenty sorted by ascending price, drops the car itself, and emits the result as a Resource
 * through execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetSimilarCarsRepository @Inject constructor(val api: MainApiV3): Repository2.NoConverter<List<CatalogueCar>?, GetSimilarCarsRepository.Params>() {

    class Params(val car: CatalogueCar?)

    override suspend fun run(params: Params): Flow<Resource<List<CatalogueCar>?>> = execute {
        /**
         * A null car, or one with no markId or modelId, gives null data and sends no request.
         */
        val car = params.car ?: return@execute null
        /**
         * Example: twenty results that include the source car become nineteen after the id filter,
         * and take(10) keeps the ten cheapest, since map and filter keep the price order.
         */
        api.getCatalogCars(NewCatalogCarRequest(
            marks = listOf(car.markId ?: return@execute null),
            models = listOf(car.modelId ?: return@execute null),
            skip = 0,
            pageSize = 20,
            sortBy = CarSortingType.AscPrice.sortBy(),
            sortByAscending = CarSortingType.AscPrice.sortByAscending()
        )).data?.map { it.asCatalogueCar() }?.filter { it.id != car.id }?.take(10)
    }

}
