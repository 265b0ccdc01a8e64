/*
 * Parcelable optional Int bounds; from and to each default to null.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogueCarIntRange(
    val from: Int? = null,
    val to: Int? = null
) : Parcelable
