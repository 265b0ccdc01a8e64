/*
 * Keeps campaign rows per car. update replaces a car's rows in one transaction, get streams the
 * unvisited ones, and getVisitedIds and setVisited read and set the visited flag.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CampaignEntityDao {

    @Query("SELECT * FROM CampaignEntity WHERE carId = :carId AND isVisited is null")
    fun get(carId: Int): Flow<List<CampaignEntity>>

    @Query("SELECT campaignRecordId FROM CampaignEntity WHERE carId = :carId AND isVisited = 1")
    suspend fun getVisitedIds(carId: Int): List<Int>

    @Query("DELETE FROM CampaignEntity WHERE carId = :carId")
    suspend fun delete(carId: Int)

    @Query("DELETE FROM CampaignEntity")
    suspend fun deleteAll()

    // Replaces all stored campaigns of the car with the given list
    @Transaction
    suspend fun update(carId: Int, list: List<CampaignEntity>) {
        // The old rows are removed first because the insert below uses Room's default abort
        // strategy and would fail on a duplicate carId and campaignRecordId key. Such a failure
        // rolls back the delete as well.
        delete(carId)
        insert(list)
    }

    @Insert
    suspend fun insert(list: List<CampaignEntity>): List<Long>

    @Query("UPDATE CampaignEntity SET isVisited = 1 WHERE campaignRecordId = :campaignRecordId AND carId = :carId")
    suspend fun setVisited(carId: Int, campaignRecordId: Int)
}
