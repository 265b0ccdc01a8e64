/*
 * Lists navigation apps in a RecyclerView and reports a tap as the chosen Navigations item.
 * DiffUtil treats items with the same name as the same row and compares contents by equality,
 * which for these singleton objects means identity. Each Viewholder reports only its adapter
 * position. The adapter's lambda maps that position back to an item with getItem and passes it to
 * the constructor's click callback.
 */
package ru.cylatra.rolf.navigation_apps.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNavigationBinding
import ru.cylatra.rolf.navigation_apps.Navigations

class Adapter(
    private val click: (item: Navigations) -> Unit
) : ListAdapter<Navigations, Adapter.Viewholder>(
    object : DiffUtil.ItemCallback<Navigations>() {
        override fun areItemsTheSame(oldItem: Navigations, newItem: Navigations): Boolean {
            return oldItem.name() == newItem.name()
        }

        override fun areContentsTheSame(oldItem: Navigations, newItem: Navigations): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_navigation,
            parent,
            false
        )
        // Passing a position rather than the item lets a recycled holder report its current row
        // without setting the listener again.
        return Viewholder(view) {
            click.invoke(getItem((it)))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(
        view: View,
        private val click: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The delegate binds lazily to itemView, so the first bind call creates the binding.
         */
        private val binding by viewBinding(ItemNavigationBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION can occur while a row is being removed or is not laid out yet;
                // skipping it keeps getItem from receiving -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(item: Navigations) {
            binding.navigation.setText(item.name())
            binding.icon.setImageResource(item.icon())
        }
    }
}
