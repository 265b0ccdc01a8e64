/*
 * Parcelable pair of a numeric id and an optional display name.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyCarPeriod(val id: Long, val name: String?) : Parcelable
