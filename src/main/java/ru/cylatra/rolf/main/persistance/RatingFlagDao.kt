/*
 * Blocking Room access to rating_flag rows, keyed by user and category.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cylatra.rolf.main.entitiy.RatingFlag

@Dao
interface RatingFlagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRatingFlag(ratingFlag: RatingFlag)

    /**
     * Not suspend, so it blocks its calling thread; returns null when no row matches.
     */
    @Query("SELECT * FROM rating_flag WHERE user_id = :userId AND category_type = :categoryType")
    fun getRatingFlag(userId: Int, categoryType: Int): RatingFlag?

}
