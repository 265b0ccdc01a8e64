/*
 * Marks a campaign record as visited for a car, first locally through CampaignEntityDao and then
 * on the server through MainApiV3. The Boolean result is emitted as a Resource flow by
 * Repository2's execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.CampaignEntityDao

class SetCampaignVisited @Inject constructor(
    val api: MainApiV3,
    val dao: CampaignEntityDao
): Repository2.NoConverter<Boolean, SetCampaignVisited.Params>() {
    class Params(
        val carId: Int?,
        val campaignRecordId: Int?
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        /**
         * If either id is missing, the result is false and neither the DAO nor the API is called.
         */
        if (params.carId == null || params.campaignRecordId == null)
            return@execute false

        /**
         * The local flag is set before the request, so a failing API call does not undo it here.
         */
        dao.setVisited(params.carId, params.campaignRecordId)

        /**
         * A null data field in the response is reported as false.
         */
        api.setCampaignVisited(params.campaignRecordId, params.carId)
            .data ?: false
    }
}
