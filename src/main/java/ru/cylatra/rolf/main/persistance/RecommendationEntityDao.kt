/*
 * Room access to recommendation_entries, scoped per car: a Flow of one car's recommendations,
 * reads and writes of the visited flag, and a replace for one car.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface RecommendationEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<RecommendationEntity>): List<Long>

    /**
     * SQLite sorts NULL as smallest, so rows without a priority come last.
     */
    @Query("SELECT * FROM recommendation_entries WHERE carId = :carId ORDER BY priority DESC")
    fun get(carId: Int): Flow<List<RecommendationEntity>>

    @Query("DELETE FROM recommendation_entries WHERE carId == :carId")
    suspend fun delete(carId: Int)

    @Query("DELETE FROM recommendation_entries")
    suspend fun deleteAll()

    /**
     * Rows whose is_visited is null or false are not returned.
     */
    @Query("SELECT id FROM recommendation_entries WHERE carId == :carId AND is_visited = 1")
    suspend fun getVisitedIds(carId: Int): List<Int>

    @Query("UPDATE recommendation_entries SET is_visited = 1 WHERE carId == :carId AND id == :recommendationId")
    suspend fun setVisited(carId: Int, recommendationId: Int)

    @Transaction
    suspend fun update(carId: Int, list: List<RecommendationEntity>) {
        // Only this car's rows are removed first, and the replacement carries whatever is_visited
        // the new entities hold.
        delete(carId)
        insert(list)
    }
}
