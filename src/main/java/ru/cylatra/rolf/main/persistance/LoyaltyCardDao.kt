/*
 * Room DAO for loyalty_card: insert replaces a row with the same key pair, clear empties the
 * table, and get streams a single row.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LoyaltyCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LoyaltyCard): Long

    @Query("DELETE FROM loyalty_card")
    suspend fun clear()

    @Query("SELECT * FROM loyalty_card LIMIT 1")
    fun get(): Flow<LoyaltyCard>
}
