/*
 * Fetches an existing OSAGO calculation by its request id with a single call and no polling. It
 * converts the raw response to `EOsagoCalculatedResult` through the nullable converter passed to
 * `Repository2`.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.model.converter.osago.EOsagoCalculatedResultResponseConverter
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

class CalculatedOsagoRepository @Inject constructor(
    private val api: MainApiV3,
    converter: EOsagoCalculatedResultResponseConverter,
) : Repository2<EOsagoCalculatedResultResponse?, EOsagoCalculatedResult?, CalculatedOsagoRepository.Params>(converter.nullable()) {

    override suspend fun run(params: Params): Flow<Resource<EOsagoCalculatedResultResponse?>> = execute {
        // This is the same endpoint `CalculateVskRepository` polls with the request id it gets
        // from submitting a calculation.
        api.calculatedOsagoSuspend(params.id).data
    }

    class Params(val id: String)
}
