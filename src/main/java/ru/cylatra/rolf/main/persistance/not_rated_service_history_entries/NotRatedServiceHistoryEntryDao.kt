/*
 * Keeps the ordered set of not-rated service history ids and reads the matching full entries back
 * as a Flow sorted by position.
 */
package ru.cylatra.rolf.main.persistance.not_rated_service_history_entries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDb

@Dao
interface NotRatedServiceHistoryEntryDao {

    /**
     * The inner join drops any id that has no matching service_history_entry row.
     */
    @Query("SELECT * FROM service_history_entry JOIN not_rated_service_history " +
            "ON service_history_entry.id = not_rated_service_history.id ORDER BY position")
    fun getNotRatedServiceHistoryEntries(): Flow<List<ServiceHistoryEntryDb>>

    @Insert
    suspend fun insert(entries: List<NotRatedServiceHistoryDb>)

    @Query("DELETE FROM not_rated_service_history WHERE id = :id")
    suspend fun delete(id: Int)

    /**
     * Clears and then inserts in one transaction, so the list is replaced whole; an empty list
     * leaves the table empty.
     */
    @Transaction
    suspend fun update(entries: List<NotRatedServiceHistoryDb>) {
        deleteAll()
        insert(entries)
    }

    @Query("DELETE FROM not_rated_service_history")
    suspend fun deleteAll()
}
