package ru.cylatra.rolf.service.entry.order

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.Invoice

/**
 * An invoice row is matched by its payment id and date; it is rebound when any field differs.
 */
class ServiceOrderInvoiceCallback : DiffUtil.ItemCallback<Invoice>() {
    override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice) =
        oldItem.paymentId == newItem.paymentId && oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice) = oldItem == newItem
}
