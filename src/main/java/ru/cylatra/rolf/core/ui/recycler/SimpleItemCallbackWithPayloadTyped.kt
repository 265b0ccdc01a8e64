/*
 * Item callback whose change payload comes from getPayload, which defaults to true; an exception
 * thrown by getPayload also yields true.
 */
package ru.cylatra.rolf.core.ui.recycler

import ru.cylatra.rolf.core.data.Identified

open class SimpleItemCallbackWithPayloadTyped<T : Identified>(
    compareContents: Boolean = true,
    private val getPayload: (old: T, new: T) -> Any = { _, _ -> true }
) : SimpleDiffItemCallback<T>(compareContents) {

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return runCatching { getPayload(oldItem, newItem) }.getOrElse { true }
    }
}
