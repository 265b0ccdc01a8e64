/*
 * Parcelable choice between two filter sources, Catalog and Rent, that can travel in a Bundle.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilterSource : Parcelable {

    @Parcelize
    object Catalog : FilterSource()

    @Parcelize
    object Rent : FilterSource()
}
