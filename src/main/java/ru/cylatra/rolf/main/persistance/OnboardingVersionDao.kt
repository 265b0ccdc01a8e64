/*
 * Synchronous Room DAO for onboarding_version; prepopulate builds default-version rows for a user
 * from OnboardingChain.set() and inserts them through createAll.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface OnboardingVersionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(value: OnboardingVersion): Long

    @Insert
    fun createAll(versions: List<OnboardingVersion>)

    @Query("DELETE FROM onboarding_version")
    fun clear()

    @Query("SELECT * FROM onboarding_version WHERE chain = :chain")
    fun data(chain: String): Single<OnboardingVersion>

    @Query("DELETE FROM onboarding_version WHERE userId = :id")
    fun deleteById(id: Int): Int

    fun prepopulate(id: String) {
        val versions = OnboardingChain.set().map { chain ->
            OnboardingVersion(id, chain.toString())
        }
        createAll(versions)
    }
}
