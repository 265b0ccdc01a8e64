/*
 * Room access to cached dealerships. All rows are observed as a Flow sorted by displayName, a
 * single row is observed by location_id, and update replaces the whole table with a new list
 * inside one transaction.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface DealershipDao {
    @Query("SELECT * FROM dealership ORDER BY displayName ASC")
    fun get(): Flow<List<DealerDb>>

    @Query("SELECT * FROM dealership WHERE location_id = :id")
    fun get(id: Long): Flow<DealerDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dealerships: List<DealerDb>)

    @Query("DELETE FROM dealership")
    fun delete()

    /**
     * Deleting before inserting drops any dealership missing from the new list. The transaction
     * keeps the delete from committing on its own.
     */
    @Transaction
    fun update(dealerships: List<DealerDb>) {
        delete()
        insert(dealerships)
    }
}
