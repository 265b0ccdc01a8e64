/*
 * Room access for saved catalogue filters. They are read either as a Flow limited to local or
 * non-local rows, or as a single Single looked up by userId. They are changed by replace-inserts,
 * a subscription-flag update and deletes, and update swaps the whole table for a new list.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

@Dao
interface CatalogueCarFilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(filter: CatalogueCarFilter): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(filter: List<CatalogueCarFilter>): List<Long>

    @Query("SELECT * FROM catalogueCarFilter WHERE local = :isLocal")
    fun get(isLocal: Boolean): Flow<List<CatalogueCarFilter>>

    @Query("SELECT * FROM catalogueCarFilter WHERE userId = :userId LIMIT 1")
    fun get(userId: String): Single<CatalogueCarFilter>

    /**
     * The update matches on userId, so every row sharing that userId gets the same isSubscribing
     * value, and an unknown id changes nothing.
     */
    @Query("UPDATE catalogueCarFilter SET isSubscribing = :state WHERE userId = :id")
    fun setSubscriptionState(id: String, state: Boolean)

    @Query("DELETE FROM catalogueCarFilter WHERE userId = :id")
    fun deleteById(id: String): Int

    @Query("DELETE FROM catalogueCarFilter")
    fun clear()

    /**
     * clear and insert run in one transaction, so if the insert throws, the delete is rolled back
     * with it. An empty list leaves the table empty.
     */
    @Transaction
    fun update(filters: List<CatalogueCarFilter>) {
        clear()
        insert(filters)
    }

}
