/*
 * Renders one invoice row with its date, its price in rubles and a colored status badge, and
 * passes row taps on as adapter positions. bind picks the data source by screen type. EVA reads
 * isPayed, four screen types read the three-valued paymentStatus, and all others read isNotPaid.
 * Holders get recycled, so every branch rewrites the date, price, status text, color and
 * background each time it binds.
 */
package ru.cylatra.rolf.service.entry.order

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceOrderInvoiceBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.PaymentStatus

class ServiceOrderInvoiceViewHolder(view: View, val payClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemServiceOrderInvoiceBinding::bind)
    init {
        // The listener is set once in init, not in bind, so it reads the holder's current position
        // at tap time and holds no reference to an old item.
        binding.root.setThrottleOnClickListener {
            // During removal or before layout the position is NO_POSITION (-1), which the
            // adapter's getItem cannot resolve, so those taps are dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) payClick(bindingAdapterPosition)
        }
    }

    fun bind(item: Invoice, paymentScreenType: PaymentScreenType) {
        when(paymentScreenType) {
            PaymentScreenType.EVA -> {
                with(binding) {
                    invoiceDate.text = itemView.context.getString(
                        R.string.redesign_service_order_invoice_from,
                        item.creationDate,
                    )
                    // amountEva is text. A value such as "1500.50" parses to 1500.5 and is
                    // formatted, while null or unparseable text sets cost to null, so no price
                    // shows.
                    cost.text = item.amountEva?.toDoubleOrNull()?.priceFormat()?.let {
                        root.context.getString(R.string.catalogue_cars_special_offers_ruble_price, it)
                    }
                    // A missing isPayed counts as unpaid, which gives red text, the bridesmaid
                    // background and the to-pay label.
                    val isPayed = item.isPayed ?: false
                    status.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, if (isPayed) R.color.green else R.color.red,
                        ),
                    )
                    status.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (isPayed) R.drawable.bg_text_green else R.drawable.bg_text_bridesmaid,
                    )
                    status.text = itemView.context.getString(
                        if (isPayed) R.string.redesign_service_order_paid else R.string.redesign_service_order_topay,
                    )
                }
            }

            // These four screen types share one mapping over paymentStatus, and it is the only
            // branch that can show a refund, in gray.
            PaymentScreenType.AUTOGARANT,
            PaymentScreenType.TECH,
            PaymentScreenType.OPTI,
            PaymentScreenType.ULT -> {
                with(binding) {
                    // Only unpaid invoices keep the row enabled. A disabled view does not run its
                    // click listener, so paid or refunded rows never reach payClick.
                    root.isEnabled = item.paymentStatus == PaymentStatus.UNPAID
                    invoiceDate.text = itemView.context.getString(
                        R.string.redesign_service_order_invoice_from,
                        item.creationDate,
                    )
                    cost.text = item.amountEva?.toDoubleOrNull()?.priceFormat()?.let {
                        root.context.getString(R.string.catalogue_cars_special_offers_ruble_price, it)
                    }
                    // Color, background and label switch on the same status so the three stay
                    // consistent: UNPAID is red, bridesmaid and to pay; PAID is green, green and
                    // paid; REFUND is gray throughout.
                    status.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            when (item.paymentStatus) {
                                PaymentStatus.UNPAID -> R.color.red
                                PaymentStatus.PAID -> R.color.green
                                PaymentStatus.REFUND -> R.color.gray_400
                            },
                        ),
                    )
                    status.background = ContextCompat.getDrawable(
                        itemView.context,
                        when (item.paymentStatus) {
                            PaymentStatus.UNPAID -> R.drawable.bg_text_bridesmaid
                            PaymentStatus.PAID -> R.drawable.bg_text_green
                            PaymentStatus.REFUND -> R.drawable.bg_text_gray
                        },
                    )
                    status.text = itemView.context.getString(
                        when (item.paymentStatus) {
                            PaymentStatus.UNPAID -> R.string.redesign_service_order_topay
                            PaymentStatus.PAID -> R.string.redesign_service_order_paid
                            PaymentStatus.REFUND -> R.string.redesign_service_order_refund
                        },
                    )
                }
            }

            else -> {
                with(binding) {
                    // Other screen types read date, amount and isNotPaid, and amount is formatted
                    // as is, with no parsing from text. When isNotPaid is true, the row is enabled
                    // and shows the red to-pay badge.
                    root.isEnabled = item.isNotPaid
                    invoiceDate.text = itemView.context.getString(
                        R.string.redesign_service_order_invoice_from,
                        item.date,
                    )
                    cost.text = item.amount?.priceFormat()?.let {
                        root.context.getString(R.string.catalogue_cars_special_offers_ruble_price, it)
                    }
                    status.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, if (item.isNotPaid) R.color.red else R.color.green,
                        ),
                    )
                    status.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (item.isNotPaid) R.drawable.bg_text_bridesmaid else R.drawable.bg_text_green,
                    )
                    status.text = itemView.context.getString(
                        if (item.isNotPaid) R.string.redesign_service_order_topay else R.string.redesign_service_order_paid,
                    )
                }
            }
        }

    }
}
