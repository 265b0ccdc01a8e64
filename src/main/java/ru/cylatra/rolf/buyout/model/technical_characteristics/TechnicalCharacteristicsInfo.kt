/*
 * Model of one technical-characteristics step, holding its id, name, type, status flags and
 * fields.
 */
package ru.cylatra.rolf.buyout.model.technical_characteristics

import ru.cylatra.rolf.buyout.model.other.BuyoutField

data class TechnicalCharacteristicsInfo(
    val id: Int,
    val fields: List<BuyoutField>,
    val type: String?,
    val name: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean
)
