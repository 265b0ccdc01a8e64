/*
 * Shows the invoices of a tyre-storage contract, each row with its date, cost and status. The
 * status button is enabled only for unpaid invoices and passes its invoice to onPayClick.
 * ListAdapter diffs each new list with ServiceOrderInvoiceCallback.
 */
package ru.cylatra.rolf.service.tire_storage.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTiresStorageDetailsBinding
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.service.entry.order.ServiceOrderInvoiceCallback

/**
 * Invoices of a tyre-storage contract; an unpaid invoice's status button opens its payment.
 */
class TiresStorageDetailsAdapter(
    private val onPayClick: (Invoice) -> Unit,
) : ListAdapter<Invoice, TiresStorageDetailsAdapter.ViewHolder>(ServiceOrderInvoiceCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTiresStorageDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isLast is true only for the final row; with 3 invoices, position 2 hides its separator.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class ViewHolder(private val binding: ItemTiresStorageDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Invoice, isLast: Boolean) = with(binding) {
            val context = root.context
            date.text = item.date
            price.text = item.cost(context)
            status.text = item.status(context)
            // A disabled button receives no clicks, so tapping the status of a paid invoice does
            // nothing.
            status.isEnabled = item.isNotPaid
            status.setThrottleOnClickListener { onPayClick(item) }
            separator.isGone = isLast
        }
    }
}
