/*
 * An options section with subsections and content; its identifier is the type, or empty when null.
 */
package ru.cylatra.rolf.buyout.model.options

import ru.cylatra.rolf.core.data.Identified

data class OptionsInfo(
    val type: String?,
    val name: String?,
    val subsections: List<Subsection>?,
    val content: List<ContentInfo>,
    val isOpened: Boolean = false
): Identified {
    override val identifier: Any
        get() = type.orEmpty()
}
