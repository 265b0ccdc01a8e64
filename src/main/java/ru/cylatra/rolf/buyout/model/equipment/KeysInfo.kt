package ru.cylatra.rolf.buyout.model.equipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

/**
 * A Parcelable choice for a single-select list, where isSelected marks the entry that matches the
 * current value.
 */
@Parcelize
data class KeysInfo(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean
) : SingleSelectItem, Parcelable
