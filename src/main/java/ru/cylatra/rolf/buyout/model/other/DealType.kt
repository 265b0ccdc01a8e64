/*
 * Holds one deal option as a Parcelable selectable item.
 */
package ru.cylatra.rolf.buyout.model.other

import kotlinx.parcelize.Parcelize

@Parcelize
data class DealType(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
) : SingleSelectItem
