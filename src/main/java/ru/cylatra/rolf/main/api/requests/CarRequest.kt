/*
 * Holds one car request's fields as a value object.
 */
package ru.cylatra.rolf.main.api.requests

/**
 * Only price, isTradeIn and vin must be non-null; every other field accepts null.
 */
data class CarRequest(
   val brandId: String?,
   val dcId: Int?,
   val price: String,
   val target: String?,
   val bodyForm: String?,
   val requestText: String?,
   val isTradeIn: Int,
   val isCredit: Int?,
   val vin: String,
   val carUID: Int?,
   val cityId: Int?,
   val isRegister: Boolean?,
   val comments: String?,
   val contactTimeId: Long?,
   val contactChannelId: Long?,
)
