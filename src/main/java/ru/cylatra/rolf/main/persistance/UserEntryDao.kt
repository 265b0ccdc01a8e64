/*
 * Room access to the UserEntryDB table: a Flow of all rows, lookup by id, and writes that carry
 * the hidden flag across refreshes. The two transactional writers first read the ids of hidden
 * rows, set hidden on matching incoming entries, and then either upsert them or wipe the table and
 * refill it. This way a list of entries that lacks the flag does not undo hide().
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.entitiy.UserEntryDB

@Dao
interface UserEntryDao {

    @Query("SELECT * FROM UserEntryDB")
    fun getUserEntries(): Flow<List<UserEntryDB>>

    @Query("SELECT * FROM UserEntryDB WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): UserEntryDB?

    @Query("SELECT id FROM UserEntryDB WHERE hidden = 1")
    suspend fun getHidden(): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: UserEntryDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entries: List<UserEntryDB>)

    @Query("DELETE FROM UserEntryDB")
    suspend fun delete()

    @Query("UPDATE UserEntryDB SET hidden = 1 WHERE id = :id")
    suspend fun hide(id: Long)

    @Transaction
    suspend fun insertSavingHiddenStatus(entries: List<UserEntryDB>) {

        val hidden = getHidden()
        entries.forEach {
            // This changes the caller's objects in place, so they are marked hidden after the call
            // too.
            if (hidden.contains(it.id)) {
                it.hidden = true
            }
        }

        insert(entries)
    }

    @Transaction
    suspend fun update(entries: List<UserEntryDB>) {

        val hidden = getHidden()
        entries.forEach {
            if (hidden.contains(it.id)) {
                it.hidden = true
            }
        }

        // getHidden must run before this point, because the table is empty after delete; any row
        // not in entries is dropped.
        delete()
        insert(entries)

    }

}
