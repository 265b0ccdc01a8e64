/*
 * Caches the dealer list: createCall fetches dealers from the API, saveCallResult stores them
 * through DealershipDao as database rows, and loadFromDb streams those rows back converted to
 * Dealer objects.
 */
package ru.cylatra.rolf.main.domain.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.persistance.DealershipDao
import javax.inject.Inject
import ru.cylatra.rolf.core.data.Resource

class DealerResource @Inject constructor(
    private val api: MainApiV3,
    private val dealershipDao: DealershipDao
) : CacheResource.NoConversion<List<Dealer>>() {

    override suspend fun saveCallResult(item: List<Dealer>?) {
        // A null result is skipped, so previously stored dealers stay unchanged.
        if (item != null) {
            dealershipDao.update(item.map { it.asDealerDb() })
        }
    }

    override fun loadFromDb(): Flow<List<Dealer>?> {
        return dealershipDao.get().map { items -> items.map { it.asDealer() } }
    }

    override suspend fun createCall(): Resource<List<Dealer>> =
        execute {
            // A null data field becomes an empty list, so a successful call yields an empty list
            // rather than null.
            api.getDealers(null, null, null, null, null, true, 0, null).data ?: listOf()
        }
}
