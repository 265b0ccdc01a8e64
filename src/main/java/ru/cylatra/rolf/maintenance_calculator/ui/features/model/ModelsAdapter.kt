/*
 * Shows models as list rows and reports which model was tapped. The adapter gives each holder a
 * callback that takes an adapter position and resolves it to a Model with getItem only when the
 * tap happens. This way the tap uses the list as it is at that moment, not as it was when the row
 * was created. DiffUtil decides which rows changed from the model id and from Model equality.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMaintenanceModelBinding
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsAdapter(
    private val onClick: (Model) -> Unit = { }
) : ListAdapter<Model, ModelsAdapter.ModelViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        // The position-to-item lambda runs at click time, so a tap follows the list after any diff
        // updates.
        return ModelViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_model, parent, false),
            { onClick(getItem(it)) }
        )
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ModelViewHolder(
        view: View,
        private val onClick: (Int) -> Unit = { },
    ) : RecyclerView.ViewHolder(view) {

        // Binds lazily to the inflated item view, so bind and the click listener share one
        // binding.
        private val binding by viewBinding { ItemMaintenanceModelBinding.bind(it.itemView) }

        init {
            // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed or rebound,
            // and getItem(-1) would throw.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
        }

        fun bind(item: Model) {
            // Only the name is shown; a null name leaves the text empty.
            binding.name.text = item.name
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<Model>() {
        /**
         * Rows with the same id count as the same item, so the view is reused rather than removed
         * and inserted.
         */
        override fun areItemsTheSame(oldItem: Model, newItem: Model) = oldItem.id == newItem.id
        /**
         * Uses Model's equals, so any differing field causes the row to be bound again.
         */
        override fun areContentsTheSame(oldItem: Model, newItem: Model) = oldItem == newItem
    }
}
