/*
 * Contract for a selectable item; imageUrl and color are null unless an implementer overrides
 * them.
 */
package ru.cylatra.rolf.buyout.model.other

import android.os.Parcelable

interface SingleSelectItem : Parcelable {
    val id: Int
    val name: String
    val isSelected: Boolean
    val imageUrl: String?
        get() = null
    val color: Int?
        get() = null
}
