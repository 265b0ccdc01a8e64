/*
 * Parcelable contract for a titled list of selectable items.
 */
package ru.cylatra.rolf.buyout.model.other

import android.os.Parcelable

interface SingleSelectScreenData : Parcelable {
    val title: String
    val data: List<SingleSelectItem>
}
