/*
 * Provides the campaigns for one car by handing the v3 API, the `CampaignEntityDao` and the car id
 * to `CampaignsResource`.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.persistance.CampaignEntityDao

class CampaignsRepository @Inject constructor(
    private val api: MainApiV3,
    private val campaignEntityDao: CampaignEntityDao,
) : Repository2.NoConverter<List<Campaign>, CampaignsRepository.Params>() {

    class Params(
        val carId: Int
    )

    /**
     * Unlike the other repositories here, `run` bypasses `execute` and returns the flow built by a
     * new `CampaignsResource` on each call.
     */
    override suspend fun run(params: Params): Flow<Resource<List<Campaign>>> {
        return CampaignsResource(api, campaignEntityDao, params).asFlow()
    }
}
