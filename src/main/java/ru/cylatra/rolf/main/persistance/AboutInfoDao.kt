/*
 * Gives Room access to the about table: a reactive lookup of one row by id, defaulting to the app
 * row, and an insert that replaces any row with the same id.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AboutInfoDao {

    @Query("SELECT * FROM about WHERE id = :id OR :id IS NULL")
    fun get(id: String = ABOUT_APP_ID): Flow<AboutInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: AboutInfo): Long
}
