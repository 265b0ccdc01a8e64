/*
 * Parcelable optional Long bounds; from and to each default to null.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogueCarLongRange(
    val from: Long? = null,
    val to: Long? = null
) : Parcelable
