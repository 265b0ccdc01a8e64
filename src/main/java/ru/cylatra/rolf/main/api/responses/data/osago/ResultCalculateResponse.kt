/*
 * Carries one calculation outcome: status, calculated id, provider name, policy price, kbm and an
 * integer error code, each nullable.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class ResultCalculateResponse(
    val status: String?,
    val calculatedOsagoId: String?,
    val providerName: String?,

    val policyPrice: Double?,
    val kbm: Float?,

    val errorCode: Int?,
)
