/*
 * Fetches the banner visibility flag from the main API inside the inherited execute block, which
 * returns the result as a Resource flow. When the response has no data, a false flag is returned
 * instead.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse
import javax.inject.Inject

class GetEdmVisible @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<EdmVisibleResponse, GetEdmVisible.Params>() {

    class Params(val userId: Unit)

    /**
     * The params are not read; the request takes no arguments.
     */
    override suspend fun run(params: Params): Flow<Resource<EdmVisibleResponse>> {
        return execute {
            val edmVisibleResponse = api.getBannerEdm().data
            // Missing data means the banner stays hidden
            edmVisibleResponse ?: EdmVisibleResponse(false)
        }
    }
}
