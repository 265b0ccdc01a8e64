/*
 * Room DAO for next_maintenance_closed: REPLACE makes inserting the same car id twice leave one
 * row, clear empties the table, and get streams every stored car id.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NextMaintenanceClosedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(car: NextMaintenanceClosed): Long

    @Query("DELETE FROM next_maintenance_closed")
    suspend fun clear()

    @Query("SELECT * FROM next_maintenance_closed")
    fun get(): Flow<List<NextMaintenanceClosed>>
}
