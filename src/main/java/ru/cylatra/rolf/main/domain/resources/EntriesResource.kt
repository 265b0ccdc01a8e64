/*
 * Caches the user's entries the same way: createCall fetches the API list, saveCallResult stores
 * it as UserEntryDB rows, and loadFromDb reads them back as a flow of UserEntry values. One type
 * serves both network and cache, so the base class needs no converters.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.entitiy.UserEntryDB
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.core.data.Resource

class EntriesResource @Inject constructor(
    private val api: MainApiV3,
    private val dao: UserEntryDao,
) : CacheResource.NoConversion<List<UserEntry>?>() {

    override suspend fun createCall(): Resource<List<UserEntry>?> = execute {
        api.getAllUserEntries().data
    }

    override suspend fun saveCallResult(item: List<UserEntry>?) {
        // Null skips the write; otherwise each entry is converted on its own with UserEntryDB.to
        // before update.
        dao.update((item ?: return).map { UserEntryDB.to(it) })
    }

    override fun loadFromDb(): Flow<List<UserEntry>> =
        dao.getUserEntries().map { entries ->
            entries.map { UserEntryDB.from(it) }
        }
}
