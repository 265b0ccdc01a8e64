/*
 * Keeps a local copy of the user entries that are still unrated. createCall fetches the server
 * list, saveCallResult stores it, and loadFromDb reads it back from the database. The entries go
 * into the shared user-entry table, while a separate table records which entries are unrated and
 * in what order.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.entitiy.UserEntryDB
import ru.cylatra.rolf.main.persistance.RolfDatabase
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDb
import ru.cylatra.rolf.core.data.Resource

class NotRatedUserEntriesResource @Inject constructor(
    private val api: MainApiV3,
    private val db: RolfDatabase,
    private val userEntriesDao: UserEntryDao,
    private val notRatedUserEntriesDao: NotRatedUserEntryDao
) : CacheResource.NoConversion<List<UserEntry>>() {

    /**
     * A null list writes nothing. Both writes run in one Room transaction, so the entry rows and
     * the order rows are committed together or not at all.
     */
    override suspend fun saveCallResult(item: List<UserEntry>?) {
        if (item != null) {
            db.withTransaction {
                // For a server list [A, B] the order rows are (A.id, 0) and (B.id, 1); an entry
                // with a null id is stored as 0.
                userEntriesDao.insertSavingHiddenStatus(item.map { UserEntryDB.to(it) })
                // The position in the server list is kept as the display order
                notRatedUserEntriesDao.update(item.mapIndexed { index, entry ->
                    NotRatedUserEntryDb(entry.id ?: 0L, index)
                })
            }
        }
    }

    /**
     * Each list the DAO query emits is converted, entry by entry, into the API model.
     */
    override fun loadFromDb(): Flow<List<UserEntry>> {
        return notRatedUserEntriesDao.getNotRatedUserEntries()
            .map { entries -> entries.map { UserEntryDB.from(it) } }
    }

    override suspend fun createCall(): Resource<List<UserEntry>> {
        return execute {
            // A missing data field becomes an empty list, so saveCallResult gets an empty list
            // rather than null.
            api.getNotRatedUserEntries().data.orEmpty()
        }
    }
}
