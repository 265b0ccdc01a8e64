/*
 * Carries a used-car leasing request; isLeasing defaults to true when the caller omits it.
 */
package ru.cylatra.rolf.main.api.requests

data class UsedCarLeasing(
        val brandId: String?,
        val dcId: Int?,
        val price: String,
        val comments: String?,
        val vin: String,
        val carUID: Int?,
        val cityId: Int?,
        val userName: String?,
        val userPhone: String?,
        val isLeasing: Boolean = true
)
