/*
 * Shows a list of GenergyDc entries in a RecyclerView, marks the entry whose name equals the
 * selected name fixed at construction, and passes taps to the caller's callback. ItemCallback lets
 * ListAdapter diff submitted lists, and each bind sets name, selection mark, divider and click
 * handler. Changing the selection means building a new adapter.
 */
package ru.cylatra.rolf.fastservice.new_service.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemGenergyCenterServiceBinding
import ru.cylatra.rolf.service.model.GenergyDc

class GenergyCenterAdapter(
    private val itemClick: (GenergyDc) -> Unit,
    private val selectedGenergyName: String
) : ListAdapter<GenergyDc, GenergyCenterAdapter.ModelViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder =
        ModelViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_genergy_center_service, parent, false),
            itemClick,
            selectedGenergyName
        )

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val model = getItem(position)
        // The last row has no divider; with three items, position 2 gives isLastItem true, so its
        // delimiter is hidden.
        holder.bind(model, selectedGenergyName, itemClick, position == itemCount - 1)
    }

    class ItemCallback : DiffUtil.ItemCallback<GenergyDc>() {

        /**
         * Rows are matched by id, and a matched row is rebound when equals reports any difference.
         */
        override fun areItemsTheSame(oldItem: GenergyDc, newItem: GenergyDc) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GenergyDc, newItem: GenergyDc) =
            oldItem == newItem
    }

    class ModelViewHolder(
        view: View,
        private val itemClick: (GenergyDc) -> Unit,
        private val genergyName: String
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemGenergyCenterServiceBinding::bind)

        fun bind(
            item: GenergyDc,
            selectedGenergyName: String,
            itemClick: (GenergyDc) -> Unit,
            isLastItem: Boolean
        ) {
            binding.tvGenergyCenterName.text = item.name
            // Selection is compared by name, not id, so every entry with the selected name shows
            // the mark.
            binding.ivSelected.isVisible = selectedGenergyName == item.name
            binding.delimiter.isGone = isLastItem
            // The listener is replaced on each bind so a recycled view reports the item it shows
            // now.
            itemView.setThrottleOnClickListener { itemClick(item) }
        }
    }
}
