/*
 * Parcelable city entry whose selection flag defaults to unselected.
 */
package ru.cylatra.rolf.tow_truck.city.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
) : Parcelable
