/*
 * Holds the result of an agreement request: status and messages, policy and bill details, price,
 * payment URL, validity dates and the vehicle. Every field is nullable, so any of them may be
 * absent.
 */
package ru.cylatra.rolf.main.api.responses.data

data class AgreementResponse (
    val status: String?,
    val requestId: String?,
    val calculatedOsagoId: String?,
    val policyNumber: String?,
    val billId: String?,
    val providerName: String?,
    val smsConfirmRequired: Boolean?,
    val policyPrice: Double?,
    val payUrl: String?,
    val policyStartDate: String?,
    val policyEndDate: String?,
    val vehicle: VehicleResponse?,
    val statusMessage: String?,
    val errorCode: Int?
)
