/*
 * Shows catalogue car generations as a checkbox list and reports each check or uncheck to the
 * caller. onCreateViewHolder inflates a row and gives it a lambda that turns an adapter position
 * back into the current item. onBindViewHolder sets the checked state from the selection list
 * given at construction. Viewholder turns a row tap into a checkbox toggle, and the checkbox's
 * change listener calls that lambda. The adapter never edits the selection list itself, so a
 * rebind shows whatever that list holds at the time.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration

class ChooseGenerationAdapter(private val selectedGenerations: List<CatalogueCarGeneration>,
                              private val generationSelected: (CatalogueCarGeneration, Boolean) -> Unit) : ListAdapter<CatalogueCarGeneration, ChooseGenerationAdapter.Viewholder>(ItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_multiple_items, parent, false)
        // The item is looked up with getItem at tap time rather than captured here, because one
        // holder is reused for many items.
        return Viewholder(view) { position, isChecked ->
            val item = getItem(position)
            generationSelected(item, isChecked)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // Matching is by id, so a generation with the same id but other differing fields still
        // shows as checked.
        val selected = selectedGenerations.find { it.id == item.id } != null
        holder.bind(item, selected)
    }

    class Viewholder(view: View, private val itemClick: (Int, Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemFilterMultipleItemsBinding::bind)

        init {
            binding.root.setThrottleOnClickListener { binding.checkbox.toggle() }
        }

        fun bind(item: CatalogueCarGeneration, isSelected: Boolean) {
            binding.name.text = item.name
            // The listener is removed first so that setting the state of a recycled row does not
            // fire the old listener and report a change the user never made.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = isSelected
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition, isChecked)
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarGeneration>() {
        override fun areItemsTheSame(oldItem: CatalogueCarGeneration, newItem: CatalogueCarGeneration): Boolean {
            // Because identity is by id, DiffUtil treats a generation whose fields changed as an
            // update of the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CatalogueCarGeneration, newItem: CatalogueCarGeneration): Boolean {
            return oldItem == newItem
        }
    }
}
