/*
 * Shows a list of TechParam items in a RecyclerView and reports a tap as the tapped TechParam.
 * DiffUtil matches rows by id and rebinds a row when the whole item differs. Each view holder
 * reports only its adapter position. The adapter's lambda then turns that position into the
 * current item with getItem before calling onClick.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMaintenanceTechParamBinding
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParamsAdapter(private val onClick: (TechParam) -> Unit = {}) :
    ListAdapter<TechParam, TechParamsAdapter.TechParamViewHolder>(
        ItemCallback()
    ) {
    // Rows with the same id count as the same row, so it can be moved or updated in place.
    // Contents are compared with TechParam's equals, so any field change in the item causes a
    // rebind.
    class ItemCallback : DiffUtil.ItemCallback<TechParam>() {
        override fun areItemsTheSame(oldItem: TechParam, newItem: TechParam): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TechParam, newItem: TechParam): Boolean {
            return oldItem == newItem
        }
    }

    class TechParamViewHolder(view: View, private val onClick: (Int) -> Unit = {}) :
        RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemMaintenanceTechParamBinding::bind)

        init {
            with(binding.root) {
                setThrottleOnClickListener {
                    // The position is NO_POSITION while the row is being removed or is not yet
                    // laid out, and skipping the tap then avoids calling getItem(-1).
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: TechParam) {
            binding.name.setText(item.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechParamViewHolder {
        return TechParamViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_maintenance_tech_param, parent, false)
        ) {
            // The position is read at tap time, so the callback gets the item shown in the current
            // list, not the one first bound to this holder.
            onClick(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: TechParamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
