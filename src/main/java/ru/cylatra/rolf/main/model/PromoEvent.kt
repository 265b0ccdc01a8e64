/*
 * Parcelable promotional event with an id, optional image, title, and begin and end timestamps.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoEvent(
    val id: Int,
    val imageUrl: String?,
    val title: String?,
    val begindateTimeStamp: Double?,
    val endDateTimeStamp: Double?
) : Parcelable
