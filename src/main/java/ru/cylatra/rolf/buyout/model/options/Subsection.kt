/*
 * Describes one subsection of options holding its own content entries.
 */
package ru.cylatra.rolf.buyout.model.options

import ru.cylatra.rolf.core.data.Identified

data class Subsection(
    override val id: String?,
    override val name: String?,
    override val type: String?,
    val content: List<ContentInfo>
) : OptionsItem, Identified {
    /**
     * A null id falls back to integer 0, so identifier is never null.
     */
    override val identifier: Any
        get() = id ?: 0
}
