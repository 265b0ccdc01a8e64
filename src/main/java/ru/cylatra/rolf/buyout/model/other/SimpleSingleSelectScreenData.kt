/*
 * Pairs a screen title with items of one selectable type.
 */
package ru.cylatra.rolf.buyout.model.other

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleSingleSelectScreenData<DATA : SingleSelectItem>(
    override val title: String,
    override val data: List<DATA>,
) : SingleSelectScreenData
