/*
 * Shows one characteristic's values as a list of cells, each half of rootWidth wide. Line count
 * comes from the longest string in the whole list, so cells in one list share a minimum height.
 * Example: a list holding a 25-character value gives every cell 2 lines.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemCompareNewCharacteristicsValueBinding

class ValueAdapter(
    private val rootWidth: Int,
) : ListAdapter<String, ValueAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_compare_new_characteristics_value, parent, false)
        ).apply {
            val params = binding.tvValue.layoutParams as ConstraintLayout.LayoutParams
            params.width = (rootWidth * 0.5f).toInt()
            binding.tvValue.layoutParams = params

            // This runs only when a holder is created, against currentList at that moment; holders
            // reused for later binds keep the count they got then.
            binding.tvValue.minLines = when {
                currentList.any { it.count() > 48 } -> 3
                currentList.any { it.count() > 24 } -> 2
                else -> 1
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Items are matched by string equality, so duplicate values in one list count as the same
         * item to the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ItemCompareNewCharacteristicsValueBinding::bind)

        fun bind(item: String) {
            binding.tvValue.text = item
        }
    }
}
