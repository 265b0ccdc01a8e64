/*
 * Shows CarDescriptionCategory items as selectable entries with an optional count and reports the
 * tapped item to onClick. The holder only knows positions, and the adapter's lambda maps a
 * position back to an item with getItem, so a click resolves against the list currently shown.
 * Diffing treats entries of the same subclass as one item, so resubmitting a list with new
 * selection or counts rebinds the existing rows instead of replacing them.
 */
package ru.cylatra.rolf.profile.features.car_description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCarDescriptionCategoryBinding

class CategoriesAdapter(
    private val onClick: (CarDescriptionCategory) -> Unit
) : ListAdapter<CarDescriptionCategory, CategoriesAdapter.Viewholder>(object : DiffUtil.ItemCallback<CarDescriptionCategory>() {
    override fun areItemsTheSame(oldItem: CarDescriptionCategory, newItem: CarDescriptionCategory): Boolean {
        // Identity is the concrete subclass. For example, Campaigns(count = 0) and Campaigns(count
        // = 3) count as the same item with changed contents.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: CarDescriptionCategory, newItem: CarDescriptionCategory): Boolean {
        return oldItem.isSelected == newItem.isSelected && oldItem.count == newItem.count
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_car_description_category, parent, false),
            onClick = { position -> onClick(getItem(position)) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(
        view: View,
        private val onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemCarDescriptionCategoryBinding::bind)

        init {
            // bindingAdapterPosition is NO_POSITION while the holder is detached or its item is
            // being removed, so such taps are ignored instead of using a stale index.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
        }

        fun bind(item: CarDescriptionCategory) {
            binding.root.isSelected = item.isSelected
            binding.category.isSelected = item.isSelected
            binding.category.setText(item.name())
            // For example, count 3 shows "3" and count 0 hides the badge. The text is still set in
            // both cases, so a reused holder never keeps an old number.
            binding.count.visibility = if (item.count > 0) View.VISIBLE else View.GONE
            binding.count.text = item.count.toString()
        }

    }

}
