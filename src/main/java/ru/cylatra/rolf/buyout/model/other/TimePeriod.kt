/*
 * A selectable time period whose identifier, required by Identified, is its numeric id.
 */
package ru.cylatra.rolf.buyout.model.other

import ru.cylatra.rolf.core.data.Identified

data class TimePeriod(val id: Int, val name: String, val isSelected: Boolean) : Identified {
    override val identifier: Any
        get() = id
}
