/*
 * Stores personal offers as a replaceable snapshot: getAll observes the table as a Flow, and
 * update swaps the whole contents in one transaction.
 */
package ru.cylatra.rolf.main.persistance.personal_offer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PersonalOfferDao {

    @Query("SELECT * FROM personal_offer")
    fun getAll(): Flow<List<PersonalOfferDb>>

    @Insert
    suspend fun insert(offers: List<PersonalOfferDb>)

    @Transaction
    suspend fun update(offers: List<PersonalOfferDb>) {
        deleteAll()
        insert(offers)
    }

    @Query("DELETE FROM personal_offer")
    suspend fun deleteAll()
}
