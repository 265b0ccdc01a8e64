/*
 * Fetches archived cars from the API and converts each response item to a CarBrief with
 * CarResponseConverter, emitting the resulting list through execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetCarsArchiveRepository @Inject constructor(
    private val api: MainApiV3,
    private val carResponseConverter: CarResponseConverter,
): Repository2.NoConverter<List<CarBrief>?, Any>() {
    override suspend fun run(params: Any): Flow<Resource<List<CarBrief>?>> = execute {
        // A null data field yields null, not an empty list.
        api.getMyCarsArchived().data?.let {
            it.convertList(carResponseConverter)
        }
    }
}
