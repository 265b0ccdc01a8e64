/*
 * Base delegate for one item class. It claims any item that is an instance of clazz and wraps a
 * ViewBinding made by the subclass in a ViewHolder. On bind it casts the holder and the item at
 * pos, then hands both to the subclass's bindView extension. Recycling is routed to a typed
 * recycle overload that subclasses override.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlinx.android.extensions.LayoutContainer

abstract class SimpleDelegateAdapter<TData : Any, VB : ViewBinding> constructor(
    private val clazz: KClass<TData>
) : DelegateAdapter {

    /**
     * Subclass instances also match, so a delegate for a supertype claims them too.
     */
    override fun canHandle(item: Any): Boolean {
        return clazz.isInstance(item)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder<VB> {
        return ViewHolder(createViewBinding(parent))
    }

    abstract fun createViewBinding(parent: ViewGroup): VB

    /**
     * The holder must come from this delegate's createViewHolder, and items[pos] must be a TData.
     */
    override fun bind(
        holder: RecyclerView.ViewHolder,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder<VB>).bindView(items[pos] as TData, items, pos, payloads)
    }

    abstract fun ViewHolder<VB>.bindView(
        item: TData, items: List<Any>,
        pos: Int, payloads: List<Any>
    )


    final override fun recycle(holder: RecyclerView.ViewHolder) {
        recycle(holder as ViewHolder<VB>)
        super.recycle(holder)
    }

    open class ViewHolder<T : ViewBinding>(val binding: T) :
        RecyclerView.ViewHolder(binding.root), LayoutContainer {

        override val containerView: View
            get() = binding.root
    }

    open fun recycle(holder: ViewHolder<VB>) {}
}
