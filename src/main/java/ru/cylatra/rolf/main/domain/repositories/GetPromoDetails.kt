/*
 * Fetches one promo event's details by id from the main API and returns the response data, which
 * may be null, through execute without conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails

class GetPromoDetails @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<PromoEventDetails?, GetPromoDetails.Params>() {

    /**
     * The id is a Long, unlike the Int id used for personal offers.
     */
    class Params(val id: Long)

    override suspend fun run(
        param: Params
    ): Flow<Resource<PromoEventDetails?>> {
        return execute { api.getPromoDetails(param.id).data }
    }
}
