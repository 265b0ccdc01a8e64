package ru.cylatra.rolf.core.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.core.data.Identified

/**
 * @Param compareContents - will compare data objects (old vs new). You can disable it if you do not need such comparison
 * (put it into [areContentsTheSame] fun)
 */
open class SimpleDiffCallback(
    protected val oldData: List<Any>,
    protected val newData: List<Any>,
    // If you do not need COMPARE content of the data items - could be disabled to ignore comparison time
    private val compareContents: Boolean = true
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldData.size
    override fun getNewListSize() = newData.size

    /**
     * Old Item(id=5, name="a") and new Item(id=5, name="b") count as the same item, so they show
     * as a change rather than a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldData = oldData[oldItemPosition]
        val newData = newData[newItemPosition]

        val oldIdentifier = (oldData as? Identified)?.identifier
        val newIdentifier = (newData as? Identified)?.identifier

        // do not compare content,
        // if both items are Identified - compare by identifiers, if not - compare directly
        val isItemTheSame = oldData is Identified && newData is Identified

        return if (isItemTheSame) (oldIdentifier == newIdentifier) else (oldData == newData)


    }

    /**
     * With compareContents off, every matched pair counts as unchanged, so edits to a same-id item
     * are not dispatched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        compareContents.not() || oldData[oldItemPosition] == newData[newItemPosition]

}
