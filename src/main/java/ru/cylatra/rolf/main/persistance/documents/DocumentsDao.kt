/*
 * Room access to the Documents table: observe all rows as a Flow, upsert one or many, delete by id
 * or clear, and replace the whole table in one transaction.
 */
package ru.cylatra.rolf.main.persistance.documents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentsDao {

    @Query("SELECT * FROM Documents")
    fun getAll(): Flow<List<DocumentDb>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(document: DocumentDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<DocumentDb>)

    @Query("DELETE FROM Documents")
    suspend fun clear()

    @Query("DELETE FROM Documents WHERE id = :id")
    suspend fun delete(id: Int)

    @Transaction
    suspend fun update(documents: List<DocumentDb>) {
        // Clearing first removes documents missing from the new list; the transaction keeps the
        // emptied table from being seen before the insert.
        clear()
        insert(documents)
    }
}
