/*
 * Holds insurance terms: risk category, usage type and a numeric usage target, all nullable.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class InsuranceTermsResponse(
    val riskCategory: String?,
    val usageType: String?,
    val usageTarget: Int?
)
