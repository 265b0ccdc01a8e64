/*
 * Holds a calculation response: policy dates as strings, results, parties, vehicle, terms, integer
 * references for drivers, insurant and owner, and status text, all nullable.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class EOsagoCalculatedResultResponse(
	val policyStartDate: String?,
	val policyEndDate: String?,
	val results: List<ResultCalculateResponse>?,
	val counterAgents: List<CounterAgentResponse>?,
	val vehicle: VehicleOsagoResultResponse?,
	val insuranceTerms: InsuranceTermsResponse?,
	val driverRefs: List<Int>?,
	val insurantRef: Int?,
	val ownerRef: Int?,
	val statusMessage: String?,
	val requestStatus: String?
)
