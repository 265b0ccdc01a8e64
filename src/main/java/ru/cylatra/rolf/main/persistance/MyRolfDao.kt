/*
 * Room DAO for my_rolf rows keyed by user and city; data and dataFlow run the same query, one as
 * an RxJava Flowable and one as a coroutine Flow.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow

@Dao
interface MyRolfDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(value: MyRolfDataDb): Long

    @Query("SELECT * FROM my_rolf WHERE internal_user_id = :id AND city_id = :cityId")
    fun data(id: Int, cityId: Int): Flowable<MyRolfDataDb?>

    @Query("SELECT * FROM my_rolf WHERE internal_user_id = :id AND city_id = :cityId")
    fun dataFlow(id: Int, cityId: Int): Flow<MyRolfDataDb?>

    /**
     * Deletes that user's rows for every city and returns how many were removed.
     */
    @Query("DELETE FROM my_rolf WHERE internal_user_id = :id")
    suspend fun deleteById(id: Int): Int

    @Query("DELETE FROM my_rolf")
    suspend fun delete()
}
