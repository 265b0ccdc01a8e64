/*
 * Shows sorting options as rows in a RecyclerView and marks with a visible check view the row
 * whose option equals the `checked` value given at construction. Each row reports its adapter
 * position on click, and the adapter maps that position back to its option before calling `click`.
 * Because `checked` is fixed for the adapter's lifetime, showing a different selection needs a new
 * adapter.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemDialogCatalogueCarsSortBinding

class SortAdapter(
    private val checked: CarSortingType,
    private val click: (CarSortingType) -> Unit
) :
    ListAdapter<CarSortingType, SortAdapter.Viewholder>(object :
        DiffUtil.ItemCallback<CarSortingType>() {
        // Items are never treated as the same, so every submitted list is rebound in full
        override fun areItemsTheSame(oldItem: CarSortingType, newItem: CarSortingType): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CarSortingType, newItem: CarSortingType): Boolean {
            return false
        }

    }) {
    // The holder reports only a position, not an item, so the adapter resolves the option with
    // `getItem` at click time against its current list.
    class Viewholder(view: View, private val click: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemDialogCatalogueCarsSortBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                // Clicks that arrive while the row has no adapter position, such as during
                // removal, are dropped, since `getItem(-1)` would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(item: CarSortingType, isChecked: Boolean) {
            binding.run {
                type.text = root.context.getString(item.title())
                check.isVisible = isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_catalogue_cars_sort, parent, false)
        return Viewholder(view) {
            click(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // The check is shown when the option equals `checked`, so at most the rows holding that
        // option get it.
        holder.bind(item, item == checked)
    }
}
