/*
 * Parcelable record of a named help phone number, optionally tied to a city.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureHelpPhone(
    val id: Int? = -1,
    val name: String,
    val phoneNumber: String,
    val cityId: Int? = null
) : Parcelable
