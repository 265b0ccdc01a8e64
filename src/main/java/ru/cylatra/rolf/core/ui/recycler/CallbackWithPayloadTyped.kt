/*
 * Diff callback whose change payload comes from getPayload applied to the old and new items,
 * falling back to true if that call throws.
 */
package ru.cylatra.rolf.core.ui.recycler

open class CallbackWithPayloadTyped<T>(
    oldData: List<Any>,
    newData: List<Any>,
    compareContents: Boolean = true,
    private val getPayload: (old: T, new: T) -> Any = { _, _ -> true }
) : SimpleDiffCallback(oldData, newData, compareContents) {

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldData[oldItemPosition] ?: return null
        val newItem = newData[newItemPosition] ?: return null
        return try {
            // The cast is unchecked, so a type mismatch surfaces inside getPayload and is turned
            // into true by the catch.
            getPayload(oldItem as T, newItem as T)
        } catch (t: Throwable) {
            true
        }
    }
}
