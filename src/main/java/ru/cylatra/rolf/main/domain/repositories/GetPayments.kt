/*
 * Fetches the payments data from the main API and emits it as a success, with no conversion step
 * and no cache.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SourcePayments

class GetPayments @Inject constructor(
    private val mainApi: MainApiV3
) : Repository2.NoConverter<SourcePayments?, Unit>() {

    override suspend fun run(param: Unit): Flow<Resource<SourcePayments?>> = flow {
        // The data payload may be null and is still emitted as Success.
        emit(Resource.Success(mainApi.getPayments().data))
    }
}
