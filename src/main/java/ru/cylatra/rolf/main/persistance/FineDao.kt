/*
 * Per-user fines cache. insert replaces the row for an internal user id, getFines emits that row
 * or null as the table changes, and deleteAll clears every user's row and returns how many were
 * removed.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fine: FineTable): Long

    @Query("SELECT * FROM userFines WHERE internalUserId = :id")
    fun getFines(id: Int): Flow<FineTable?>

    @Query("DELETE FROM userFines")
    suspend fun deleteAll(): Int

}
