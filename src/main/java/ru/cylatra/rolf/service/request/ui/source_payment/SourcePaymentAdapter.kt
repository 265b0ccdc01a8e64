/*
 * Shows payment sources as rows and puts a check mark on the selected one. Taps are reported
 * through onClick, and the adapter never changes the selection itself. The selection arrives from
 * outside through setSelectedPaymentWay, which redraws every row, and rows match it by id.
 */
package ru.cylatra.rolf.service.request.ui.source_payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemSourcePaymentBinding
import ru.cylatra.rolf.main.api.requests.SourcePayment

class SourcePaymentAdapter(
    private val onClick: (choice: SourcePayment) -> Unit
) : ListAdapter<SourcePayment, SourcePaymentAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Matched by id in bind, so a different instance with the same id is still checked.
     */
    private var selectedSourcePayment: SourcePayment? = null

    fun setSelectedPaymentWay(choice: SourcePayment?) {
        selectedSourcePayment = choice
        // Rebinds every row because the positions of the old and new selected rows are not
        // tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder reports a position, and the item is looked up at tap time, so it reflects the
        // current list.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_source_payment, parent, false), {
            val choice = getItem(it)
            onClick(choice)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), selectedSourcePayment)
    }

    class ViewHolder(val view: View, private val click: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding<ItemSourcePaymentBinding>()

        init {
            // A row that is being removed or not yet laid out has no position, so the tap is
            // dropped instead of calling getItem with it.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        fun bind(choice: SourcePayment, selectedSourcePayment: SourcePayment?) {
            binding.apply {
                name.text = choice.name
                // With no selection, no row shows the check.
                ivCheck.isVisible = choice.id == selectedSourcePayment?.id
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SourcePayment>() {
        override fun areItemsTheSame(oldItem: SourcePayment, newItem: SourcePayment): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SourcePayment, newItem: SourcePayment): Boolean {
            // Always false, so after submitList DiffUtil rebinds every row whose id is still
            // present.
            return false
        }
    }
}
