/*
 * Fetches a car's campaigns from the API, marks those already visited locally, saves them through
 * the DAO and exposes stored campaigns as a flow. Every call is keyed by requestParams.carId, so
 * one instance serves one car.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.persistance.CampaignEntityDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CampaignsResource @Inject constructor(
    private val api: MainApiV3,
    private val campaignEntityDao: CampaignEntityDao,
    private val requestParams: CampaignsRepository.Params
) : CacheResource.NoConversion<List<Campaign>>() {

    override suspend fun createCall() = execute {
        val apiResult: BaseResponse<List<Campaign>> = api.campaigns(requestParams.carId)

        // Campaigns already stored as visited keep their visited flag
        val campaigns = apiResult.data.orEmpty()
        val campaignsVisited = campaignEntityDao.getVisitedIds(requestParams.carId)

        campaigns.map { campaign ->
            when {
                // Matching uses campaignRecordId: with visited ids [7] and API records 7 and 9,
                // only record 7 gets isVisited = true.
                campaignsVisited.contains(campaign.campaignRecordId) ->
                    campaign.copy(isVisited = true)
                else -> campaign
            }
        }
    }

    override suspend fun saveCallResult(item: List<Campaign>?) {
        // A null result leaves the stored campaigns untouched.
        if (item != null) {
            campaignEntityDao.update(requestParams.carId, item.map { it.asEntity(requestParams.carId) })
        }
    }

    /**
     * Empty database lists are filtered out, so collectors receive nothing until campaigns are
     * stored.
     */
    override fun loadFromDb(): Flow<List<Campaign>?> {
        return campaignEntityDao
            .get(requestParams.carId)
            .map { entities -> entities.map { it.asCampaign() } }
            .filter { it.isNotEmpty() }
    }
}
