/*
 * Lists cancellation reasons with single selection. A tap stores the row's position, reports that
 * row's reason to itemClick, and redraws every row so only the chosen row shows the check mark.
 * selectedReason reads the stored position back against the current list.
 */
package ru.cylatra.rolf.service.request.ui.cancel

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
import ru.cylatra.rolf.databinding.ItemServiceRequestCancelBinding
import ru.cylatra.rolf.main.api.responses.data.CancelReason

class ServiceRequestCancelAdapter(
    private val itemClick: (CancelReason) -> Unit
) : ListAdapter<CancelReason, ServiceRequestCancelAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<CancelReason>() {
        /**
         * Both callbacks return false, so DiffUtil treats no new item as matching any old one.
         */
        override fun areItemsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean {
            return false
        }
    }
) {

    // Adapter position of the chosen reason; it is null until the first tap.
    private var selected: Int? = null

    fun selectedReason() = selected?.let { getItem(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_service_request_cancel, parent, false)

        // notifyDataSetChanged rebinds every row, which clears the check on the previously chosen
        // row as well as setting it on the new one.
        return Viewholder(view, click = {
            selected = it
            val reason = getItem(it)
            itemClick.invoke(reason)
            notifyDataSetChanged()
        })
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val reason = getItem(position)
        // Example: with three reasons and selected set to 1, row 1 shows the check and row 2 hides
        // its delimiter.
        holder.bind(
            reason,
            selected?.let { it == position } ?: run { false },
            position == itemCount - 1
        )
    }

    class Viewholder(
        view: View, private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val viewbinding by viewBinding(ItemServiceRequestCancelBinding::bind)

        init {
            view.setThrottleOnClickListener {
                // A click on a holder that is not bound, or has been removed, reports NO_POSITION
                // and is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: CancelReason, isSelected: Boolean, isLast: Boolean) {

            viewbinding.ivCheck.isVisible = isSelected
            viewbinding.delimiter.isGone = isLast
            viewbinding.reasonName.text = item.name(itemView.context)
        }
    }
}
