/*
 * Summary fields of a promo event, with optional start and end timestamps.
 */
package ru.cylatra.rolf.main.api.responses.data

data class PromoEventResponse(
	val id: Int,
	val imageUrl: String?,
	val title: String?,
	val begindateTimeStamp: Double?,
	val endDateTimeStamp: Double?
)
