/*
 * A selectable content entry whose identifier falls back to 0 when id is null.
 */
package ru.cylatra.rolf.buyout.model.options

import ru.cylatra.rolf.core.data.Identified

data class ContentInfo(
    override val id: String?,
    override val name: String?,
    override val type: String?,
    val isSelected: Boolean
): OptionsItem, Identified{
    override val identifier: Any
        get() = id ?: 0
}
