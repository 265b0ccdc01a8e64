/*
 * Loads the documents of one car from the remote API and converts them to CarDocuments models,
 * returned as a Flow of Resource.
 */
package ru.cylatra.rolf.sts.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.sts.api.CarDocumentsApi
import ru.cylatra.rolf.sts.model.CarDocuments
import ru.cylatra.rolf.sts.model.CarDocumentsConverter

class CarDocumentsRemoteRepository @Inject constructor(
    private val api: CarDocumentsApi
): Repository2.NoConverter<List<CarDocuments>, CarDocumentsRemoteRepository.Params>() {
    override suspend fun run(params: Params): Flow<Resource<List<CarDocuments>>> {
        // The Int carId is widened to Long for the API call, and only the response's data field
        // reaches the converter.
        return execute {
            CarDocumentsConverter.fromNetwork(
                api.getCarDocuments(
                    params.carId.toLong()
                ).data
            )
        }
    }

    class Params(val carId: Int)
}
