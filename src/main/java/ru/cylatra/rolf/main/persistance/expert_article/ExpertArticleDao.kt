/*
 * Room access to cached expert articles: getAll streams the table as a Flow that is re-emitted
 * after writes, and update swaps the whole set in one transaction.
 */
package ru.cylatra.rolf.main.persistance.expert_article

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ExpertArticleDao {

    @Query("Select * from expert_article order by positionInList, id")
    fun getAll(): Flow<List<ExpertArticleDb>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(articles: List<ExpertArticleDb>)

    @Query("Delete from expert_article")
    suspend fun delete()

    // Replaces all stored articles with the given list
    @Transaction
    suspend fun update(events: List<ExpertArticleDb>) {
        // Clearing first removes articles missing from the new list, because REPLACE only
        // overwrites rows with matching ids.
        delete()
        insert(events)
    }
}
