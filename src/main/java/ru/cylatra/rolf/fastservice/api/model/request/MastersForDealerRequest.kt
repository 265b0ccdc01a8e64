/*
 * Request body for getMastersForDealer; both optional filters default to null when omitted.
 */
package ru.cylatra.rolf.fastservice.api.model.request

data class MastersForDealerRequest(
    val dcId: Long,
    val brandId: Long,
    val startDate: String,
    val endDate: String,
    val serviceTypeId: Int? = null,
    val departmentId: Int? = null
)
