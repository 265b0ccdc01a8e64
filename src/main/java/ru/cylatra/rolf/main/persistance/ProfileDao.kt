/*
 * Room access to the profile table as a list, an RxJava Flowable or a Flow, plus insert, clear and
 * replace.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {

    @Query("SELECT * FROM profile")
    suspend fun get(): List<ProfileDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(value: ProfileDb): Long

    @Query("DELETE FROM profile")
    fun delete()

    @Query("SELECT * FROM profile WHERE id = :id")
    fun data(id: Int): Flowable<ProfileDb>

    @Query("SELECT * FROM profile WHERE id = :id")
    fun dataFlow(id: Int): Flow<ProfileDb?>

    /**
     * With no id filter, Room emits the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM profile")
    fun dataFlow(): Flow<ProfileDb?>

    @Transaction
    suspend fun replace(value: ProfileDb) {
        // Clearing first leaves at most one profile row, whatever id the old one had.
        delete()
        insert(value)
    }
}
