/*
 * Parcelable entry with image link, name and optional price and information texts.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureHelpPrice(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val contentPrice: String?,
    val information : String?
) : Parcelable
