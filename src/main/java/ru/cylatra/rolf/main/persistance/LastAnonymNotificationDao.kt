/*
 * Synchronous Room DAO for last_anonym_notification: insert overwrites any row with the same id,
 * getById returns null when none exists, and deleteById returns the number of rows removed.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LastAnonymNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: LastAnonymNotification): Long

    @Query("SELECT * FROM last_anonym_notification WHERE id = :id")
    fun getById(id: String): LastAnonymNotification?

    @Query("DELETE FROM last_anonym_notification WHERE id = :id")
    fun deleteById(id: String): Int
}
