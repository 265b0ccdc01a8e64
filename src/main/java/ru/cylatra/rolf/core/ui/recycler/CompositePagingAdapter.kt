/*
 * Paging adapter that renders each loaded item through the first registered delegate whose
 * canHandle accepts it, using that delegate's index in delegateList as the view type.
 * Placeholders, which are null slots in the snapshot, get type -1 and an empty View holder that is
 * never bound. Binding runs in the payload overload. It reads the item through getItem, then
 * passes the snapshot's loaded items to the delegate, with the position shifted past the leading
 * placeholders.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.core.data.Identified

class CompositePagingAdapter<T: Identified>(
    delegates: List<DelegateAdapter> = emptyList()
): PagingDataAdapter<T, RecyclerView.ViewHolder>(SimpleItemCallbackWithPayloadTyped<T>()) {

    constructor(vararg delegate: DelegateAdapter): this(delegate.toList())

    /**
     * Order matters: the first delegate that can handle an item wins, and its index becomes the
     * view type.
     */
    protected val delegateList: MutableList<DelegateAdapter> = ArrayList()

    init {
        addDelegates(delegates)
    }

    override fun getItemViewType(position: Int): Int {
        val item = snapshot()[position]
        if (item != null) {
            return getItemViewType(delegateList, item)
        }
        return -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == -1) return object : RecyclerView.ViewHolder(View(parent.context)) {}
        val delegate = delegateList.getDelegateByViewType(
            viewType
        )

        return createViewHolder(delegate, parent)
    }

    /**
     * RecyclerView binds through the payload overload below, so this one stays empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // getItem lets the pager know which position is accessed
        val data = getItem(position)
        if (holder.itemViewType == -1) return

        val delegate = delegateList.getDelegateByViewType(
            holder.itemViewType
        )

        // Example: with 20 leading placeholders, adapter position 25 binds items[5].
        snapshot().let { bind(delegate, holder, it.items, position - it.placeholdersBefore, payloads) }
    }

    fun createViewHolder(delegate: DelegateAdapter, parent: ViewGroup): RecyclerView.ViewHolder {
        return delegate.createViewHolder(parent)
    }

    fun bind(
        delegate: DelegateAdapter,
        holder: RecyclerView.ViewHolder,
        items: List<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        delegate.bind(holder, items, position, payloads)
    }

    fun addDelegate(delegateAdapter: DelegateAdapter): Boolean{
        return delegateList.add(delegateAdapter)
    }

    fun addDelegates(delegates: List<DelegateAdapter>) {
        delegates.forEach { addDelegate(it) }
    }

    fun addDelegates(vararg delegates: DelegateAdapter) {
        delegates.forEach { addDelegate(it) }
    }

    private fun getItemViewType(delegates: List<DelegateAdapter>, item: T): Int {
        // An item that no delegate handles throws here instead of getting a view type.
        return delegates.indexOfFirst { it.canHandle(item) }
            .takeIf { it >= 0 }
            ?: throw IllegalArgumentException("Can not handle item of type ${item::class.qualifiedName}")
    }
}
