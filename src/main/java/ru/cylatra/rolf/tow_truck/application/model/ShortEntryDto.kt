/*
 * Parcelable summary of an existing service entry: its dealer center, visit time, car and service
 * type, plus an optional tow-truck order request that can be attached later.
 */
package ru.cylatra.rolf.tow_truck.application.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest

@Parcelize
data class ShortEntryDto(
    val dcId: Int?,
    val entryId: Int?,
    val serviceType: String?,
    val car: String?,
    val date: String?,
    val time: String?,
    val visitDateTime: String?,
    val dcAddress: String?,
    val dcName: String?,
    val dcLatitude: Double?,
    val dcLongitude: Double?,
    val mcName: String,
    val cartaxiOrderRequest: CartaxiOrderRequest?
) : Parcelable
