/*
 * Provides the dealer list through a cache-backed resource that reads dealers from the local DAO
 * and fetches them from the API. Fetched dealers are converted to DealerDb and written through the
 * DAO. Reads convert stored rows back to Dealer, so the network and storage sides meet through
 * these two mappings. The resource is returned as a flow using the ForceNetwork strategy.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.persistance.DealerDb
import ru.cylatra.rolf.main.persistance.DealershipDao

class GetDealerships @Inject constructor(
    val api: MainApiV3,
    private val dealershipDao: DealershipDao
) : Repository2.NoConverter<List<Dealer>, GetDealerships.Params>() {

    override suspend fun run(params: Params): Flow<Resource<List<Dealer>>> {
        return object : CacheResource.NoConversion<List<Dealer>>(true) {

            override suspend fun saveCallResult(item: List<Dealer>?) {
                // A null result writes nothing, leaving the stored dealers as they were.
                item?.let {
                    dealershipDao.update(it.map { item -> item.asDealerDb() })
                }
            }

            override fun loadFromDb(): Flow<List<Dealer>> {
                return dealershipDao.get().map { it.map(DealerDb::asDealer) }
            }

            /**
             * Dealers whose hidden is null or false are kept. A null data payload becomes an empty list, so this call never yields null.
             */
            override suspend fun createCall() = execute {
                // Of the params, only franchise reaches the request.
                api.getDealers(
                    franchise = params.franchise
                ).data
                    ?.filter { item ->
                        item.hidden != true
                    }
                    ?: emptyList()
            }

        }.asFlow(CacheStrategy.ForceNetwork)
    }

    class Params(
        val hidden: Int? = null,
        val purpose: String? = null,
        val franchise: Boolean? = null
    )
}
