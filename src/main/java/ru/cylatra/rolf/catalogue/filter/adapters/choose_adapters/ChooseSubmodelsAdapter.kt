/*
 * Shows catalogue car submodels as a checkbox list and passes each check change, with its
 * submodel, to itemCheck. A row tap toggles the checkbox, and the checkbox listener reports the
 * bound position. The adapter's lambda then maps that position back to the item with getItem. The
 * checked state comes from the list given at construction and is decided by equals rather than by
 * id.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemFilterMultipleItemsBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

class ChooseSubmodelsAdapter(private val selected: List<CatalogueCarSubModel>, private val itemCheck: (CatalogueCarSubModel, Boolean) -> Unit) : ListAdapter<CatalogueCarSubModel, ChooseSubmodelsAdapter.ViewHolder>(ItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_multiple_items, parent, false)
        // As with generations, the position is resolved at tap time because holders are recycled.
        return ViewHolder(view) { position, isChecked ->
            val item = getItem(position)
            itemCheck(item, isChecked)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // contains compares with equals, so a submodel that differs in any compared field from its
        // selected copy appears unchecked.
        holder.bind(item, selected.contains(item))
    }

    class ViewHolder(view: View, private val itemCheck: (Int, Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemFilterMultipleItemsBinding::bind)
        init {
            binding.root.setThrottleOnClickListener { binding.checkbox.toggle() }
        }

        fun bind(item: CatalogueCarSubModel, isChecked: Boolean) {
            binding.name.text = item.name
            // The listener is cleared before isChecked is set, so rebinding a reused row does not
            // report a change nobody made.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = isChecked
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemCheck(bindingAdapterPosition, isChecked)
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarSubModel>() {
        override fun areItemsTheSame(oldItem: CatalogueCarSubModel, newItem: CatalogueCarSubModel): Boolean {
            // Identity here is full equality, so DiffUtil treats a submodel whose fields change as
            // a removal plus an insertion, not an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CatalogueCarSubModel, newItem: CatalogueCarSubModel): Boolean {
            return oldItem == newItem
        }
    }
}
