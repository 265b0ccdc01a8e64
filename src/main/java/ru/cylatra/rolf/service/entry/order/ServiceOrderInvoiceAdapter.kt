/*
 * Shows a list of Invoice rows in a RecyclerView, diffed by ServiceOrderInvoiceCallback. Each
 * holder reports a tap as a position, and the adapter turns that position back into an Invoice
 * before it calls payClick.
 */
package ru.cylatra.rolf.service.entry.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.api.responses.data.Invoice

class ServiceOrderInvoiceAdapter(
    val paymentScreenType: PaymentScreenType,
    val payClick: (Invoice) -> Unit,
) : ListAdapter<Invoice, ServiceOrderInvoiceViewHolder>(ServiceOrderInvoiceCallback()) {

    /**
     * getItem runs when the tap happens, not when the holder is created, so the invoice matches
     * the list as it is at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOrderInvoiceViewHolder {
        return ServiceOrderInvoiceViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_order_invoice, parent, false),
            payClick = {
                payClick(getItem(it))
            },
        )
    }

    override fun onBindViewHolder(holder: ServiceOrderInvoiceViewHolder, position: Int) {
        holder.bind(getItem(position), paymentScreenType)
    }
}
