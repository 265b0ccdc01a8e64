/*
 * Lists generations in a RecyclerView and reports taps. ListAdapter diffs submitted lists with
 * ItemCallback. Each holder shows the generation name and reports a throttled click as its adapter
 * position. The adapter maps that position back to a Generation for onClick.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMaintenanceGenerationBinding
import ru.cylatra.rolf.main.api.responses.data.Generation

class GenerationAdapter(
    private val onClick: (Generation) -> Unit = {},
) : ListAdapter<Generation, GenerationAdapter.GenerationViewHolder>(
    ItemCallback(),
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_maintenance_generation,
            parent,
            false,
        )
        // The item is looked up when the click happens, so onClick gets the generation now at that
        // position, not the one bound when the holder was created.
        return GenerationViewHolder(view) { position ->
            onClick(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: GenerationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class GenerationViewHolder(
        view: View,
        private val onClick: (Int) -> Unit = {},
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemMaintenanceGenerationBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                // The position is NO_POSITION when the holder no longer maps to an item, for
                // example after its item was removed. Skipping it keeps getItem from getting an
                // invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition)
            }
        }

        fun bind(item: Generation) = with(binding) {
            name.text = item.name()
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<Generation>() {

        /**
         * Items are matched by generationId, so a generation whose fields changed but whose id
         * stayed the same is redrawn as an update in place rather than as a removal and insertion.
         */
        override fun areItemsTheSame(oldItem: Generation, newItem: Generation): Boolean {
            return oldItem.generationId == newItem.generationId
        }

        override fun areContentsTheSame(oldItem: Generation, newItem: Generation): Boolean {
            return oldItem == newItem
        }
    }
}
