/*
 * Room access to cached insurance chapters. It offers a suspend replace-insert that returns the
 * new row ids, a suspend delete of the whole table, and a Flow that emits all rows whenever the
 * table changes.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes

@Dao
interface InsuranceChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<InsuranceChapterRes>): List<Long>

    @Query("DELETE FROM insuranceChapter")
    suspend fun delete()

    @Query("SELECT * FROM insuranceChapter")
    fun get(): Flow<List<InsuranceChapterRes>?>

}
