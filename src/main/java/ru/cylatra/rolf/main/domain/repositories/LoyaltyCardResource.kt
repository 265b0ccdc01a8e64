/*
 * Keeps the loyalty card through LoyaltyCardDao. A card fetched from MainApiV3 is inserted, and
 * reads come from the DAO's flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.LoyaltyCard
import ru.cylatra.rolf.main.persistance.LoyaltyCardDao
import ru.cylatra.rolf.core.data.Resource

class LoyaltyCardResource(
    private val api: MainApiV3,
    private val dao: LoyaltyCardDao,
) : CacheResource.NoConversion<LoyaltyCard?>() {

    override suspend fun saveCallResult(item: LoyaltyCard?) {
        // A null card from the API is skipped, so the card stored earlier stays in place.
        if(item != null){
            dao.insert(item)
        }
    }

    override fun loadFromDb(): Flow<LoyaltyCard?> {
        return dao.get()
    }

    override suspend fun createCall(): Resource<LoyaltyCard?> = execute {
        api.loyaltyCard().data
    }
}
