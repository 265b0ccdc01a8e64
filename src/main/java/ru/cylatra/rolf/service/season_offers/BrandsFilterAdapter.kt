/*
 * Shows a list of brands as checkboxes and keeps which ones are checked. Rows are diffed by brand
 * id and then by full equality. The checked set is held apart from the list, so it survives when a
 * new list is submitted. Each row's checkbox reports its position and state back to the adapter,
 * which adds or removes that brand.
 */
package ru.cylatra.rolf.service.season_offers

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
import ru.cylatra.rolf.main.api.responses.data.BrandResponse

class BrandsFilterAdapter:
    ListAdapter<BrandResponse, BrandsFilterAdapter.Viewholder>(object : DiffUtil.ItemCallback<BrandResponse>() {
        override fun areItemsTheSame(oldItem: BrandResponse, newItem: BrandResponse): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BrandResponse, newItem: BrandResponse): Boolean = oldItem == newItem

    }) {
    // Set membership uses BrandResponse equality. The set keeps the order in which brands were
    // checked.
    private val checkedItems = mutableSetOf<BrandResponse>()

    // Returns a new list, so callers cannot change the selection through it.
    fun checkedItems() = checkedItems.toList()

    // Replaces the whole selection. Every row is rebound because any checkbox may change.
    fun setChecked(collection: Collection<BrandResponse>) {
        checkedItems.clear()
        checkedItems.addAll(collection)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder =
        Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_brand_suggestion, parent, false),
            { position, isSelected ->
                if (isSelected) {
                    // The position comes from the holder and is turned back into the brand at that
                    // position.
                    checkedItems.add(getItem(position))
                } else checkedItems.remove(getItem(position))
            })


    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // The separator is hidden only under the last row. For example, with 3 brands, position 2
        // gets no separator.
        holder.bind(getItem(position), checkedItems.contains(getItem(position)), currentList.size - 1 == position)
    }

    class Viewholder(view: View, private val checkedListener: (Int, Boolean) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding: ItemBrandSuggestionBinding by viewBinding(ItemBrandSuggestionBinding::bind)

        init {
            // The position check skips events from a holder that has no adapter position, such as
            // one being removed.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) checkedListener.invoke(bindingAdapterPosition, isChecked)
            }
        }

        fun bind(brand: BrandResponse, isChecked: Boolean, isLast: Boolean) {
            binding.checkbox.text = brand.name
            binding.checkbox.isChecked = isChecked
            binding.separator.isGone = isLast
        }
    }

}
