/*
 * Keeps a local copy of the service history entries that are still unrated. createCall fetches
 * them, saveCallResult stores each batch in both the service history table and the not-rated
 * table, and loadFromDb emits the not-rated table as domain entries.
 */
package ru.cylatra.rolf.main.domain.resources

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.persistance.RolfDatabase
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.asNotRatedServiceHistoryDb
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.service_history_entry.asServiceHistoryEntries
import ru.cylatra.rolf.main.persistance.service_history_entry.asServiceHistoryEntriesDb
import ru.cylatra.rolf.core.data.Resource

class NotRatedServiceHistoryEntryResource @Inject constructor(
    private val api: MainApiV3,
    private val db: RolfDatabase,
    private val notRatedServiceHistoryEntryDao: NotRatedServiceHistoryEntryDao,
    private val serviceHistoryEntriesDao: ServiceHistoryEntryDao
) : CacheResource.NoConversion<List<ServiceHistoryEntry>>() {

    /**
     * A null item leaves both tables untouched, while an empty list is still passed to both DAOs.
     */
    override suspend fun saveCallResult(item: List<ServiceHistoryEntry>?) {
        if (item != null) {
            // Wraps both updates in one Room transaction so the two tables are written together,
            // and a failure in the second also undoes the first.
            db.withTransaction {
                serviceHistoryEntriesDao.update(item.asServiceHistoryEntriesDb())
                notRatedServiceHistoryEntryDao.update(item.asNotRatedServiceHistoryDb())
            }
        }
    }


    override fun loadFromDb(): Flow<List<ServiceHistoryEntry>> =
        notRatedServiceHistoryEntryDao.getNotRatedServiceHistoryEntries().map { it.asServiceHistoryEntries() }

    override suspend fun createCall(): Resource<List<ServiceHistoryEntry>> =
        execute { api.getNotRatedServiceHistoryEntries().data ?: listOf() }
}
