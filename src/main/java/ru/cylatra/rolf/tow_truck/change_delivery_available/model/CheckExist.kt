/*
 * Wraps one canMakeRequest flag, Parcelable so it can go in a Bundle.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckExist(val canMakeRequest: Boolean) : Parcelable
