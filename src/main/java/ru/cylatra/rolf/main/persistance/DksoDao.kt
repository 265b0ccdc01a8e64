/*
 * Per-user DKSO rows keyed by internal user id. insert replaces that user's row, getDkso emits the
 * row or null as the table changes, and deleteAll empties the table and returns the number of rows
 * removed.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DksoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dkso: DksoTable): Long

    @Query("SELECT * FROM userDkso WHERE internalUserId = :id")
    fun getDkso(id: Int): Flow<DksoTable?>

    @Query("DELETE FROM userDkso")
    suspend fun deleteAll(): Int

}
