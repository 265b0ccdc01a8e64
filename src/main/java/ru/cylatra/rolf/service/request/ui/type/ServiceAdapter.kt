/*
 * Shows service types as a list of rows and passes the tapped type to the click callback given by
 * the owner. The diff treats rows with the same id as the same item and compares whole objects to
 * decide whether a row must be redrawn. Each holder reports a click as a position, and the adapter
 * looks up that position in its current list. The last row hides its divider.
 */
package ru.cylatra.rolf.service.request.ui.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceType

class ServiceAdapter(
    private val click: (item: ServiceType) -> Unit,
) :
    ListAdapter<ServiceType, ServiceAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ServiceType>() {
            override fun areItemsTheSame(oldItem: ServiceType, newItem: ServiceType): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ServiceType, newItem: ServiceType): Boolean =
                oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        return ViewHolder(view) {
            // The holder passes bindingAdapterPosition, so the item is read from the list current
            // at click time rather than the one seen when the holder was created.
            click(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the final position gets isLast true; with three items, position 2 hides its
        // delimiter and positions 0 and 1 show it.
        holder.bind(item, position == currentList.lastIndex)
    }

    class ViewHolder(
        view: View,
        private val itemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemServiceBinding by viewBinding(ItemServiceBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // A holder whose row is not bound to the adapter reports NO_POSITION, and such
                // clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: ServiceType, isLast: Boolean) = with(binding) {
            image.setImageResource(item.imageRes())
            service.text = item.name
            delimiter.isGone = isLast
        }
    }
}
