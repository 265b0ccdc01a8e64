/*
 * A top-level wheel option with a selection flag and sub-variants, identified for Identified by id
 * alone.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model

import ru.cylatra.rolf.core.data.Identified

data class WheelInfo(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val subVariants: List<WheelSubVariant>,
) : Identified {
    override val identifier: Any
        get() = id
}
