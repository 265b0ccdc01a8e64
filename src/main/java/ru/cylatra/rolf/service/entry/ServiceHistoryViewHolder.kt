/*
 * Draws one work order row with its number, trimmed comment, paid and total sums (each followed by
 * the R.string.Rub text), and a bar filled by the paid share. Clicks report the holder's adapter
 * position to the callback the adapter supplies. bind computes the paid share once, then uses it
 * to pick the bar's colour, to show or hide it, and to set its width.
 */
package ru.cylatra.rolf.service.entry

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceHistoryOrderBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class ServiceHistoryViewHolder(
    view: View,
    private val rootWidth: Int,
    val itemClick: (
        position: Int,
    ) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemServiceHistoryOrderBinding::bind)

    init {
        binding.root.setThrottleOnClickListener {
            // Clicks are skipped when the holder has no adapter position, as while its row is
            // being removed.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
        }
    }

    fun bind(
        item: ServiceHistoryEntry,
        end: Boolean
    ) {
        with(binding) {
            title.text = item.number(itemView.context)

            serviceName.text = item.comment?.trim()
            serviceName.isVisible = !item.comment.isNullOrBlank()
            payed.text =
                "${item.paidSumInvoiceDecimalFormat()}${itemView.context.getString(R.string.Rub)}"
            amount.text = "${item.amountDecimalFormat()}${itemView.context.getString(R.string.Rub)}"
            // Paid share of the amount, e.g. paid 3000 of 10000 gives 0.3, kept within 0..1; null
            // if either value is null or the amount is zero.
            val remainingSum = item.paidSumInvoice()?.let { paidSum ->
                item.amount?.let { amount ->
                    (paidSum.toDouble() / amount).takeIf { it.isFinite() }?.coerceIn(0.0, 1.0)
                }
            }

            indicatorPay.isVisible = remainingSum != null

            indicator.background = ContextCompat.getDrawable(
                itemView.context, if ((remainingSum ?: 0.0) >= 1.0) {
                    R.drawable.bg_indicator_service_order_payed
                } else {
                    R.drawable.bg_gradient_indicator_service_order_pay
                }
            )
            val layoutParams = indicator.layoutParams

            (layoutParams as FrameLayout.LayoutParams).apply {
                if (remainingSum != null)
                    // Width is the share of the row width less getPx(32). For example, share 0.3,
                    // rootWidth 1080 and getPx(32) = 96 give 0.3 × 984 = 295 px. With no share the
                    // width is left unchanged.
                    width = (remainingSum * (rootWidth - getPx(32))).toInt()
            }
            indicator.layoutParams = layoutParams
        }
    }
}
