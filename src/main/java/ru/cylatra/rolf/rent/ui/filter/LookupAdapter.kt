/*
 * Shows lookup values as a checkbox list and keeps the user's selection in a set held by the
 * adapter, apart from the submitted list. Each Viewholder reports checkbox changes with its
 * adapter position. The adapter turns that position into an item to add to or remove from the set.
 * setChecked replaces the selection and rebinds every row, and checkedItems() hands back a copy in
 * insertion order.
 */
package ru.cylatra.rolf.rent.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemBrandSuggestionBinding
import ru.cylatra.rolf.main.api.responses.data.RentLookupValue

class LookupAdapter : ListAdapter<RentLookupValue, LookupAdapter.Viewholder>(object : DiffUtil.ItemCallback<RentLookupValue>() {
    override fun areItemsTheSame(oldItem: RentLookupValue, newItem: RentLookupValue): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RentLookupValue, newItem: RentLookupValue): Boolean {
        return oldItem.id() == newItem.id()
    }
}) {
    // Keyed by RentLookupValue equality; insertion order is kept and duplicates are dropped, so
    // checking an item twice stores it once.
    private val checkedItems = LinkedHashSet<RentLookupValue>()
    fun checkedItems() = checkedItems.toList()

    fun setChecked(collection: Collection<RentLookupValue>) {
        checkedItems.clear()
        checkedItems.addAll(collection)
        // Rebinds every visible row so each checkbox matches the new set.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_brand_suggestion, parent, false)
        return Viewholder(view) { position, isChecked ->
            if (isChecked) {
                checkedItems.add(getItem(position))
            } else {
                checkedItems.remove(getItem(position))
            }
        }
    }


    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // The last row hides its separator; with three items only position 2 does.
        holder.bind(item, checkedItems.contains(item), currentList.size - 1 == position)
    }

    class Viewholder(view: View, private val checkedListener: (Int, Boolean) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemBrandSuggestionBinding.bind(it.itemView) }

        init {
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) checkedListener(bindingAdapterPosition, isChecked)
            }
        }

        fun bind(item: RentLookupValue, isChecked: Boolean, isLast: Boolean) {
            binding.checkbox.text = item.name()
            // This fires the listener set in init, but since the value comes from the set, the add
            // or remove it triggers leaves the set unchanged.
            binding.checkbox.isChecked = isChecked
            binding.separator.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
