/*
 * Shows a list of CatalogueCarImporter entries with checkboxes and keeps the checked set, matched
 * by id, apart from the displayed list. Tapping a row flips its checkbox, whose listener reports
 * the adapter position back here; the adapter then updates checkedItems and calls onChoiceChanged.
 * submitSelected replaces the whole checked set from outside and rebinds every row, and
 * checkedItems() returns a snapshot for reading the result.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

class ChooseWarrantyAdapter(
    private val onChoiceChanged: () -> Unit = {}
) : ListAdapter<CatalogueCarImporter, ChooseWarrantyAdapter.ViewHolder>(ItemCallback()) {

    // Membership is tested by id, so an entry that differs in other fields but shares an id still
    // counts as checked.
    private val checkedItems = mutableSetOf<CatalogueCarImporter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_multiple_items, parent, false)
        // The item is looked up by position when the click arrives, so a recycled row reports the
        // item it currently shows.
        return ViewHolder(view) { position, isChecked ->
            val item = getItem(position)
            setChecked(item, isChecked)
            onChoiceChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A row is checked when any stored entry shares its id.
        val isChecked = checkedItems.find { it.id == item.id } != null
        holder.bind(item, isChecked)
    }


    // A null list clears every selection. notifyDataSetChanged is needed because only check states
    // changed, so DiffUtil would find no list difference.
    fun submitSelected(list: List<CatalogueCarImporter>?) {
        checkedItems.clear()
        list?.let { checkedItems.addAll(list) }
        notifyDataSetChanged()
        onChoiceChanged()
    }


    // Returns a copy, so callers cannot change the selection through it.
    fun checkedItems(): List<CatalogueCarImporter> {
        return checkedItems.toList()
    }



    // Both checks use full equality, so any changed field makes DiffUtil treat the entry as
    // removed and re-added.
    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarImporter>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarImporter,
            newItem: CatalogueCarImporter
        ): Boolean { return oldItem == newItem }

        override fun areContentsTheSame(
            oldItem: CatalogueCarImporter,
            newItem: CatalogueCarImporter
        ): Boolean { return oldItem == newItem }
    }

    // Checking adds the item only when no entry with its id is stored.
    private fun setChecked(item: CatalogueCarImporter, isChecked: Boolean) {
        if (isChecked) {
            val found = checkedItems.find { it.id == item.id }
            if (found == null) {
                checkedItems.add(item)
                return
            }
        }
        // Removes every stored entry with this id; reached when unchecking and also when checking
        // an id already stored.
        checkedItems.removeAll { it.id == item.id }
    }


    class ViewHolder(
        view : View,
        private val itemClick: (position: Int, isChecked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemFilterMultipleItemsBinding.bind(itemView)}

        init {
            binding.root.setThrottleOnClickListener {
                // Flipping the checkbox fires the listener set in bind, so row taps and direct
                // checkbox taps take the same path to the adapter.
                binding.checkbox.isChecked = !binding.checkbox.isChecked

            }
        }

        fun bind(item: CatalogueCarImporter, isChecked: Boolean) {
            binding.name.text = item.name
            // Detaching first keeps the programmatic isChecked assignment below from reporting a
            // user change on a recycled row.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = isChecked
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition, isChecked)
            }
        }
    }
}
