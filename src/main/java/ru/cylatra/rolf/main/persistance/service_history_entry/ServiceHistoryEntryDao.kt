/*
 * Room access to the service_history table, where a hidden flag keeps entries out of the visible
 * list across refreshes. update reloads the whole table in one transaction, first reading which
 * ag_id values were hidden and copying that flag onto matching incoming entries; visible entries
 * stream newest first.
 */
package ru.cylatra.rolf.main.persistance.service_history_entry

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceHistoryEntryDao {
    @Query("DELETE FROM service_history")
    suspend fun delete()

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entries: List<ServiceHistoryEntryDb>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: ServiceHistoryEntryDb)

    @Suppress("SqlInsertValues")
    @Transaction
    suspend fun update(entries: List<ServiceHistoryEntryDb>) {
        // Read before delete, since the delete would erase the flags.
        val hidden = getHidden()
        entries.forEach {
            if (hidden.contains(it.agId)) {
                // Sets the flag on the caller's objects themselves, not on copies.
                it.hidden = true
            }
        }
        delete()
        insert(entries)
    }

    @Query("SELECT * FROM service_history WHERE hidden = 0 ORDER BY date_timestamp DESC")
    fun getNotHiddenServiceHistoryEntries(): Flow<List<ServiceHistoryEntryDb>>

    @Query("SELECT * FROM service_history WHERE ag_id = :id")
    suspend fun getById(id: Int): ServiceHistoryEntryDb?

    @Query("UPDATE service_history SET hidden = 1 WHERE ag_id = :agId")
    suspend fun hide(agId: Int)

    @Query("DELETE FROM service_history WHERE ag_id = :id")
    suspend fun delete(id: Int)

    @Query("SELECT ag_id FROM service_history WHERE hidden = 1")
    suspend fun getHidden(): List<Int>
}
