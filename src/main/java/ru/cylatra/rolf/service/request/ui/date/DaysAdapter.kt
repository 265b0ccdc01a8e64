/*
 * Shows the booking days as a row of cards and reports taps on them. The adapter holds the current
 * selection itself and never takes it from the list. setSelected stores the selection and rebinds
 * every row. A tap in a ViewHolder reports its adapter position, and the adapter turns that
 * position back into a Day for the click callback.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemServiceRequestDateDayBinding

class DaysAdapter(
    private val itemClick: (Day) -> Unit
) : ListAdapter<Day, DaysAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Day>() {
        override fun areItemsTheSame(oldItem: Day, newItem: Day): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Day, newItem: Day): Boolean {
            return false
        }
    }
) {
    // Only its date is compared during binding, so a Day that differs just in name or hasSlots
    // still shows as selected.
    private var selected: Day? = null

    fun setSelected(date: Day?) {
        selected = date

        // Every row's highlight may change, so all rows are rebound instead of only the old and
        // new selection.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_request_date_day, parent, false),
            { itemClick.invoke(getItem(it)) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        holder.bind(getItem(position), selected?.date == item.date)
    }

    class Viewholder(
        view: View,
        private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding: ItemServiceRequestDateDayBinding by
            LazyViewBindingProperty<Viewholder, ItemServiceRequestDateDayBinding> { viewHolder ->
                ItemServiceRequestDateDayBinding.bind(viewHolder.itemView)
            }

        init {
            // The NO_POSITION check drops taps on a row that is being removed or is not yet laid
            // out, where getItem would have no valid index.
            this.itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        fun bind(item: Day, isSelected: Boolean) {
            binding.apply {
                // Days without slots disable the card and its texts, which also blocks their
                // clicks.
                root.isEnabled = item.hasSlots
                number.isEnabled = item.hasSlots
                day.isEnabled = item.hasSlots
                number.setTextColor(
                    ContextCompat.getColorStateList(
                        itemView.context,
                        R.color.selector_light_black
                    )
                )

                day.text = item.name
                number.text = item.day
                day.isSelected = isSelected
                number.isSelected = isSelected

                // The card turns red when selected and white_two otherwise; both branches are set
                // because views are recycled.
                root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isSelected) R.color.red else R.color.white_two
                    )
                )
            }
        }
    }
}
