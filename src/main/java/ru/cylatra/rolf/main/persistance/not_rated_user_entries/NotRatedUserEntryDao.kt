/*
 * Keeps the ordered set of not-rated user entry ids and returns the joined user_entry rows as a
 * Flow sorted by position_in_list; update replaces the whole set in one transaction.
 */
package ru.cylatra.rolf.main.persistance.not_rated_user_entries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.entitiy.UserEntryDB

@Dao
interface NotRatedUserEntryDao {

    @Query("SELECT * FROM user_entry JOIN not_rated_user_entry " +
            "ON user_entry.id = not_rated_user_entry.id " +
            "ORDER BY position_in_list")
    fun getNotRatedUserEntries(): Flow<List<UserEntryDB>>

    @Insert
    suspend fun insert(entries: List<NotRatedUserEntryDb>)

    /**
     * Returns the number of rows removed, which is 0 when the id is absent.
     */
    @Query("DELETE FROM not_rated_user_entry WHERE id = :id")
    suspend fun delete(id: Long): Int

    @Query("DELETE FROM not_rated_user_entry")
    suspend fun deleteAll()

    @Transaction
    suspend fun update(entries: List<NotRatedUserEntryDb>) {
        deleteAll()
        insert(entries)
    }
}
