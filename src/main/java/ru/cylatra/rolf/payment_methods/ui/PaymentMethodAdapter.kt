/*
 * Shows payment methods as rows with an icon, a payment-system logo, a name and a radio button,
 * and passes the tapped row's item to itemClick. The ViewHolder only knows adapter positions. The
 * lambda built in onCreateViewHolder turns a position into the current item via getItem. DiffUtil
 * decides which rows are rebound after a list update.
 */
package ru.cylatra.rolf.payment_methods.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getContext
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemListPaymentInvoiceWayBinding
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentTypeUi

class PaymentMethodAdapter(
        private val imageHelper: ImageHelper,
        val itemClick: (item: PaymentTypeUi) -> Unit
) : ListAdapter<PaymentTypeUi, PaymentMethodAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PaymentTypeUi>() {
            /**
             * Items are matched by equals(). Only matched pairs go on to the content check below.
             */
            override fun areItemsTheSame(oldItem: PaymentTypeUi, newItem: PaymentTypeUi): Boolean {
                return oldItem == newItem
            }

            /**
             * Only the type id, binding id and selection flag are compared. Other fields of a
             * matched item do not cause a rebind here.
             */
            override fun areContentsTheSame(oldItem: PaymentTypeUi, newItem: PaymentTypeUi): Boolean {
                return (
                    (oldItem.paymentTypeId == newItem.paymentTypeId)
                    && (oldItem.bindingId == newItem.bindingId)
                    && (oldItem.isSelected == newItem.isSelected)
                )
            }
        }
) {

    class ViewHolder(
        view: View,
        val imageHelper: ImageHelper,
        val itemClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        val binding by viewBinding(ItemListPaymentInvoiceWayBinding::bind)

        init {
            // The position is read at click time and NO_POSITION is skipped, so getItem is never
            // asked for -1.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
            // The radio only mirrors isSelected, and taps on it reach the row's listener instead
            // of toggling it.
            binding.wayRadio.isClickable = false
            binding.wayRadio.isFocusable = false
        }

        fun bind(data: PaymentTypeUi) {
            // Default icon per payment type; a card may replace it with its own image below
            binding.wayIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.getContext(),
                    when (data.paymentTypeId) {
                        1 -> R.drawable.ic_payments_default_24
                        2 -> R.drawable.ic_sbp
                        3 -> R.drawable.ic_pay_parts
                        4 -> R.drawable.ic_plus_16x16
                        else -> R.drawable.ic_payments_default_24
                    }
                )
            )
            // For type 1 with a non-empty imageUrl, the loaded card image replaces the default
            // icon.
            if (data.paymentTypeId == 1 && data.imageUrl.isNotEmpty()) {
                imageHelper.displayImage(
                    data.imageUrl,
                    R.drawable.ic_payments_default_24,
                    binding.wayIcon
                )
            }
            // A recycled holder still shows the previous row's logo, so it is cleared when this
            // item has no logo URL.
            data.paymentSystemImageUrl?.let { imageUrl ->
                imageHelper.displayImage(
                    imageUrl,
                    android.R.color.transparent,
                    binding.paymentSystemIcon
                )
            } ?: run {
                binding.paymentSystemIcon.setImageDrawable(null)
            }
            // Type 1 with a non-empty maskedPan shows it through the format string. Otherwise the
            // plain paymentName is shown.
            binding.wayName.text = if (data.paymentTypeId == 1 && data.maskedPan.isNotEmpty()) {
                binding.getContext().getString(R.string.payment_methods_masked_pan, data.maskedPan)
            } else {
                data.paymentName
            }
            binding.wayRadio.isChecked = data.isSelected
        }
    }

    // The click lambda calls getItem when the click happens, so it reads the list current at that
    // moment.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_list_payment_invoice_way, parent, false),
                    imageHelper,
                    { item -> itemClick(getItem(item)) }
            )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
