/*
 * Stores one insurance policy per row in insurance_policies, keyed by insurancePolicyId alone, and
 * turns a row back into the API-level InsurancePolicy through asInsurancePolicy.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

@Entity(
    tableName = "insurance_policies",
    primaryKeys = ["insurancePolicyId"],
)
data class InsurancePolicyDb(
    val insurancePolicyId: Int,
    val insuranceType: String?,
    val insuranceTypeId: Int,
    val policySeria: String?,
    val policyNum: String?,
    val policyBgDateTimeStamp: Long,
    val brand: String?,
    val model: String?,
    val insuranceCost: String?,
    val insuranceCompany: String?,
    val dcId: String?,
    val phone: String?,
    val policyEndDate: String?,
    val policyEndDateTimeStamp: Long,
    val isPolicyHidden: Boolean = false,
) {
    /**
     * Arguments are positional and must follow InsurancePolicy's parameter order; many share the
     * type String? or Long, so a swapped pair would still compile.
     */
    fun asInsurancePolicy(): InsurancePolicy = InsurancePolicy(
        insurancePolicyId,
        insuranceType,
        insuranceTypeId,
        policySeria,
        policyNum,
        policyBgDateTimeStamp,
        brand,
        model,
        insuranceCost,
        insuranceCompany,
        dcId,
        phone,
        policyEndDate,
        policyEndDateTimeStamp,
        isPolicyHidden
    )
}
