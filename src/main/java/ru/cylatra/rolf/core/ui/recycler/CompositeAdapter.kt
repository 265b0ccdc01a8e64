/*
 * Drives a RecyclerView by routing each item to the first registered delegate that can handle it;
 * that delegate's index in delegateList serves as the view type, so creating, binding, recycling
 * and attach calls all look the delegate back up by that index. Items live in mData, which is
 * replaced with a full refresh, with a DiffUtil-computed update, or silently. Items implementing
 * ItemState can have their state saved into one Bundle and restored later. restoreInstanceState
 * only stores that bundle, and restoreItemsState applies it to whatever items are current, so data
 * should be set between the two calls.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that select appropriate items delegate
 */
open class CompositeAdapter(delegates: List<DelegateAdapter> = listOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val STATE_PREFIX = "pos_"
    }

    /**
     * Position in this list is the view type, and earlier delegates win when several can handle
     * the same item.
     */
    protected val delegateList = mutableListOf<DelegateAdapter>()
    protected var mData: List<Any> = listOf<Any>()
    open var data: List<Any>
        get() = mData
        set(value) {
            mData = value
            notifyDataSetChanged()
        }

    init {
        addDelegates(delegates)
    }

    private var restoredState: Bundle? = null

    constructor(vararg delegate: DelegateAdapter) : this(delegate.toList())

    override fun getItemViewType(position: Int): Int = delegateList.getItemViewType(data[position])

    fun clearData() {
        data = listOf<Any>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(delegateList.getDelegateByViewType(viewType), parent)

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bind(delegateList.getDelegateByViewType(holder.itemViewType), holder, data, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateList.getDelegateByViewType(holder.itemViewType).recycle(holder)
    }

    override fun getItemCount(): Int = data.size

    open fun createViewHolder(
        delegate: DelegateAdapter,
        parent: ViewGroup
    ): RecyclerView.ViewHolder =
        delegate.createViewHolder(parent)

    open fun bind(
        delegate: DelegateAdapter, holder: RecyclerView.ViewHolder, items: List<Any>,
        position: Int, payloads: MutableList<Any>
    ) =
        delegate.bind(holder, items, position, payloads)

    fun addDelegate(delegateAdapter: DelegateAdapter): Boolean = delegateList.add(delegateAdapter)

    fun addDelegates(delegates: List<DelegateAdapter>) {
        delegates.forEach { addDelegate(it) }
    }

    fun addDelegates(vararg delegates: DelegateAdapter) {
        delegates.forEach { addDelegate(it) }
    }

    /**
     * Keys are STATE_PREFIX plus the position, e.g. pos_3 for the fourth item; items that are not
     * ItemState are skipped.
     */
    fun saveInstanceState(): Bundle {
        val result = Bundle()
        for (pos in 0 until itemCount) {
            getItemStateByPosition(pos)?.let {
                result.putBundle(STATE_PREFIX + pos, it.save())
            }
        }
        return result
    }

    fun restoreItemsState() {
        restoredState?.let(::restore)
        // Cleared so the saved state is applied only once.
        restoredState = null
    }

    fun restoreInstanceState(state: Bundle) {
        restoredState = state
    }

    private fun restore(bundle: Bundle) {
        for (pos in 0 until itemCount) {
            if (bundle.containsKey(STATE_PREFIX + pos)) {
                val restored = getItemStateByPosition(pos)
                    ?.restore(bundle.getBundle(STATE_PREFIX + pos) ?: Bundle())
                    ?: false

                // Only items whose restore returned true are rebound.
                if (restored) notifyItemChanged(pos)
            }
        }
    }

    fun updateData(
        data: List<Any>,
        diffCallbackProvider: (old: List<Any>, new: List<Any>) -> DiffUtil.Callback = { old, new -> SimpleDiffCallback(old, new) }
    ) {
        // The callback is built from the old list before mData is replaced, and mData is set
        // before dispatching so the binds triggered by the updates read the new list.
        val diffUtil = diffCallbackProvider(mData, data)
        mData = data
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateFirst(newData: List<Any>, payload: Any, condition: (Any) -> Boolean) {
        // The index is searched in the current list before newData is set; if nothing matches,
        // newData is not applied at all.
        val index = data.indexOfFirst(condition)
        if (index != -1) {
            setDataWithoutNotify(newData)
            notifyItemChanged(index, payload)
        }
    }

    fun setDataWithoutNotify(data: List<Any>) {
        // The caller must issue the matching notify call itself.
        mData = data
    }

    private fun getItemStateByPosition(pos: Int): ItemState? =
        data[pos] as? ItemState

    fun getDelegateAdapterAtPosition(pos: Int): DelegateAdapter {
        if (pos >= data.size) throw IndexOutOfBoundsException()
        val item = data[pos]
        return delegateList.firstOrNull { it.canHandle(item) }
                ?: throw IllegalArgumentException("Can not handle item of type ${item::class.qualifiedName}")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateList.getDelegateByViewType(holder.itemViewType).onViewAttachedToWindow(holder)
    }
}
