/*
 * Caches the current user's fine data: an API result is stored in the fine table under the
 * profile's internal user id, and is read back as a flow for that same id. Both reads and writes
 * look up user.profile when called, so they use whichever user is current at that moment.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.persistance.FineDao
import ru.cylatra.rolf.main.persistance.FineTable

class FinesResource @Inject constructor(
    private val api: MainApiV3,
    private val finesDao: FineDao,
    private val user: UserStorage
) : CacheResource.NoConversion<Fine?>() {
    override suspend fun saveCallResult(item: Fine?) {
        // A null result writes nothing to the table.
        if (item != null) {
            finesDao.insert(
                FineTable(
                    user.profile.internalUserId,
                    item
                )
            )
        }
    }

    override fun loadFromDb(): Flow<Fine?> {
        // Each emitted row is unwrapped to its fine, and a null row becomes a null fine.
        return finesDao.getFines(user.profile.internalUserId).map { value ->
                value?.fine
            }
    }

    override suspend fun createCall(): Resource<Fine?> = execute {
        api.getFineSuspend().data
    }
}
