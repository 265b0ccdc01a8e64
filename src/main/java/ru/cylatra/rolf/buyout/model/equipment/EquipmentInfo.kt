/*
 * Holds one equipment step taken from the API: its converted fields, its type and name labels, and
 * its completion and availability flags.
 */
package ru.cylatra.rolf.buyout.model.equipment

import ru.cylatra.rolf.buyout.model.other.BuyoutField

data class EquipmentInfo(
    val id: Int,
    val fields: List<BuyoutField>,
    val type: String?,
    val name: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean
)
