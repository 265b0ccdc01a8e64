/*
 * Helpers that map items to delegates by list index, which the adapter uses as the view type, and
 * that watch an adapter for full refreshes.
 */
package ru.cylatra.rolf.core.ui.recycler

import androidx.recyclerview.widget.RecyclerView

fun List<DelegateAdapter>.getDelegateByViewType(viewType: Int): DelegateAdapter {
    // View type 2, for example, selects the third delegate.
    if (viewType !in indices) throw IllegalArgumentException("Can not handle viewType $viewType")
    return get(viewType)
}

fun List<DelegateAdapter>.getItemViewType(item: Any): Int {
    val result = indexOfFirst { it.canHandle(item) }
    if (result < 0) throw IllegalArgumentException("Can not handle item of type ${item::class.qualifiedName}")
    return result
}

fun <T : DelegateAdapter> List<T>.getDelegateForItemIfExists(item: Any): T? = firstOrNull { it.canHandle(item) }

fun CompositeAdapter.onDataChanged(initialCall: Boolean = false, action: (List<Any>) -> Unit) {
    if (initialCall) action.invoke(data)
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        // Runs only for notifyDataSetChanged, such as from the data setter, and not for the
        // item-range updates that updateData dispatches.
        override fun onChanged() { action.invoke(data) }
    }
    )
}
