/*
 * Room access to stored insurance policies, where a hidden policy stays in the table with
 * is_hidden set rather than being deleted. getPolicies streams only visible policies, highest id
 * first. hide flags one policy, and update refreshes the whole list while carrying over earlier
 * hidden flags.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface InsurancePolicyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(policy: InsurancePolicyDb)

    @Query("SELECT * FROM insurancePolicy WHERE is_hidden = 0 ORDER BY insurancePolicyId DESC")
    fun getPolicies(): Flow<List<InsurancePolicyDb>>

    @Query("DELETE FROM insurancePolicy")
    suspend fun delete()

    /**
     * An id with no stored row changes nothing, so hiding a policy before it is inserted has no
     * lasting effect.
     */
    @Query("UPDATE insurancePolicy SET is_hidden = 1 WHERE insurancePolicyId = :insurancePolicyId")
    fun hide(insurancePolicyId: Int)

    @Query("SELECT insurancePolicyId FROM insurancePolicy WHERE is_hidden = 1")
    fun getHidden(): List<Int>

    @Query("SELECT insurancePolicyId FROM insurancePolicy WHERE is_hidden = 1")
    fun getHiddenFlow(): Flow<List<Int>>

    // Replaces all policies while keeping the hidden flag of those hidden before
    @Transaction
    suspend fun update(policies: List<InsurancePolicyDb>) {
        // The hidden ids must be read before delete, because delete removes the rows that hold the
        // flags. For example, if id 5 is hidden and the new list is 4, 5, 6, then 5 is reinserted
        // hidden and 4 and 6 are visible.
        val hidden = getHidden()

        delete()

        policies.forEach { insurance ->
            var newInsurance = insurance

            // This scans every hidden id for each policy. A hidden id that no longer appears in
            // the new list is simply dropped.
            for (id in hidden) {
                if (id == insurance.insurancePolicyId) {
                    newInsurance = newInsurance.copy(isPolicyHidden = true)
                    break
                }
            }

            // Each policy is inserted on its own, but all of them run inside the surrounding
            // transaction together with the delete.
            insert(newInsurance)
        }
    }

}
