/*
 * One selectable delivery option; isSelected defaults to false, so list entries start unselected.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTypeModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
) : Parcelable
