/*
 * Shows selectable brand suggestions as a list of checkboxes and remembers which brands are ticked
 * in a set kept inside the adapter rather than in the list items. Each view holder reports
 * checkbox changes back through a callback carrying its adapter position, and the adapter adds or
 * removes the brand at that position. Callers read the selection with checkedItems() and replace
 * it with setChecked(). The set works by Brand equality, so two equal brands share one checked
 * state.
 */
package ru.cylatra.rolf.dealer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemBrandSuggestionBinding
import ru.cylatra.rolf.main.model.Brand

class BrandsAdapter : ListAdapter<Brand, BrandsAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean =
            oldItem.id == newItem.id
    }
) {
    // Survives list resubmission; only setChecked() and checkbox taps change it.
    private val checkedItems = mutableSetOf<Brand>()

    // Returns a copy, so callers can't change the selection through it.
    fun checkedItems() = checkedItems.toList()

    fun setChecked(collection: Collection<Brand>) {
        checkedItems.clear()
        checkedItems.addAll(collection)
        // Redraws every row, because any visible checkbox may now have a different state.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_brand_suggestion, parent, false)
        // Looks up the brand when the tap happens, so the position must still match the current
        // list.
        return Viewholder(view) { position, isChecked ->
            if (isChecked) checkedItems.add(getItem(position))
            else checkedItems.remove(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(
            brand = getItem(position),
            isChecked = checkedItems.contains(getItem(position)),
            isLast = currentList.size - 1 == position
        )
    }

    class Viewholder(
        view: View,
        private val checkedListener: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding: ItemBrandSuggestionBinding by viewBinding { ItemBrandSuggestionBinding.bind(it.itemView) }

        init {
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                val position = bindingAdapterPosition
                // Skips the callback when the holder has no adapter position, for example while
                // its row is being removed.
                if (position != RecyclerView.NO_POSITION) checkedListener.invoke(position, isChecked)
            }
        }
        
        fun bind(brand: Brand, isChecked: Boolean, isLast: Boolean) {
            binding.checkbox.text = brand.name
            binding.checkbox.isChecked = isChecked
            binding.separator.isGone = isLast
        }
    }
}
