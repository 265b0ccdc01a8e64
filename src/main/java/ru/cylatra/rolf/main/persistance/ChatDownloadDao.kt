/*
 * Suspend-only Room access to chat download records by string id. insert replaces any record with
 * the same id, and get returns null when no record is stored.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(download: ChatDownloadEntity): Long

    @Query("SELECT * FROM chatDownload WHERE id = :id LIMIT 1")
    suspend fun get(id: String): ChatDownloadEntity?

    @Query("DELETE FROM chatDownload WHERE id = :id")
    suspend fun delete(id: String)
}
