/*
 * A leaf choice under a wheel group: name labels it inside the group, and valueName is the text
 * pushed as the result.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model

import ru.cylatra.rolf.core.data.Identified

data class WheelSubVariant(
    val id: String,
    val name: String,
    val valueName: String,
    val isSelected: Boolean,
) : Identified {
    override val identifier: Any
        get() = id
}
