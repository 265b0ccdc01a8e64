/*
 * Room access to the Events table: update replaces the stored list in one transaction, and getAll
 * streams the table as a Flow.
 */
package ru.cylatra.rolf.main.persistance.promo_events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PromoEventDao {
    @Query("DELETE FROM Events")
    suspend fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(events: List<PromoEventDb>)

    @Suppress("SqlInsertValues")
    @Transaction
    suspend fun update(events: List<PromoEventDb>) {
        // Clearing first drops rows missing from the new list.
        delete()
        insert(events)
    }

    @Query("SELECT * FROM Events")
    fun getAll(): Flow<List<PromoEventDb>>
}
