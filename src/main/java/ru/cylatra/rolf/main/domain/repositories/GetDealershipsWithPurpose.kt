/*
 * Fetches the dealers for one purpose from the API, stores them in the local dealership table, and
 * exposes the outcome as a flow of resources. CacheResource ties the network call, the save step
 * and the database read together, and runs them under the ForceNetwork strategy.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.persistance.DealershipDao

class GetDealershipsWithPurpose @Inject constructor(
    internal val api: MainApiV3,
    private val dealershipDao: DealershipDao,
) : Repository2.NoConverter<List<Dealer>, GetDealershipsWithPurpose.Params>() {

    data class Params(
        val purpose: String,
    )

    override suspend fun run(params: Params): Flow<Resource<List<Dealer>>> {
        return object : CacheResource.NoConversion<List<Dealer>>(showLoading = true) {

            override suspend fun createCall(): Resource<List<Dealer>> {
                // Only an explicit true in hidden drops a dealer, so dealers whose hidden is null
                // are kept. A missing data field becomes an empty list.
                return execute {
                    // Dealers flagged as hidden are not shown
                    api.getDealers(hidden = 0, purpose = params.purpose).data?.filter { it.hidden != true } ?: emptyList()
                }
            }

            /**
             * A null result leaves the table untouched. Any non-null list, even an empty one, goes
             * to update after each dealer is converted to its database form.
             */
            override suspend fun saveCallResult(item: List<Dealer>?) {
                if (item != null) {
                    dealershipDao.update(item.map { it.asDealerDb() })
                }
            }

            /**
             * The read takes no purpose, so it emits every stored dealership mapped back to
             * Dealer.
             */
            override fun loadFromDb(): Flow<List<Dealer>> {
                return dealershipDao.get().map { it.map { item -> item.asDealer() } }
            }
        }.asFlow(CacheStrategy.ForceNetwork)
    }
}
