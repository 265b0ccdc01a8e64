/*
 * Shows car types as rows, putting a check icon on the row whose key equals the selected key fixed
 * at construction and hiding the divider under the last row. Each holder reports a click as a
 * position, which the adapter turns back into a CarType through getItem and hands to itemChosen.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCompareCarTypeBinding
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class CarTypeAdapter(val selected: String?, val itemChosen: (CarType) -> Unit) :
    ListAdapter<CarType, CarTypeAdapter.Viewholder>(object : DiffUtil.ItemCallback<CarType>() {
        override fun areItemsTheSame(oldItem: CarType, newItem: CarType): Boolean {
            // Rows with the same key count as the same item, so DiffUtil moves and updates them
            // instead of recreating them.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: CarType, newItem: CarType): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_compare_car_type, parent, false)

        return Viewholder(selected, view) {
            // The holder only knows its position, so the item is looked up here at click time.
            itemChosen.invoke(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // For example, with itemCount 3 only position 2 gets isLast, so only its divider is
        // hidden.
        holder.bind(item, position == itemCount - 1)
    }

    class Viewholder(
        val selected: String?,
        override val containerView: View,
        private val itemClick: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            containerView.setThrottleOnClickListener {
                // Clicks arriving while the row has no adapter position, such as during removal,
                // are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }
        }

        val binding by viewBinding(ItemCompareCarTypeBinding::bind)

        fun bind(category: CarType, isLast: Boolean) = with(binding) {
            type.text = category.name
            divider.isVisible = !isLast
            // selected is a val, so the checked row can only change by building a new adapter.
            ivCheck.isVisible = selected == category.key
        }
    }


}
