/*
 * Shows payment options as rows and reports the one the user taps. Each submitted list is compared
 * by paymentId for identity and by full equality for content, so a new description or isSelected
 * value redraws that row. A tap travels from the holder's click listener to a lookup here as an
 * adapter position, and the item found there goes to itemChosen.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.android.extensions.LayoutContainer

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.dp
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemPaymentTypeBinding

class ServiceInvoiceCardAdapter(
    val itemChosen: (PaymentTypeItem) -> Unit,
) : ListAdapter<PaymentTypeItem, ServiceInvoiceCardAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PaymentTypeItem>() {
        /**
         * Rows match by paymentId, so a reordered list moves rows instead of rebuilding them.
         */
        override fun areItemsTheSame(
            oldItem: PaymentTypeItem,
            newItem: PaymentTypeItem,
        ): Boolean = oldItem.paymentId == newItem.paymentId

        override fun areContentsTheSame(
            oldItem: PaymentTypeItem,
            newItem: PaymentTypeItem,
        ): Boolean = oldItem == newItem
    },
) {

    // The lambda looks up the item at click time, so a list swapped after binding still reports
    // the current entry.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_type, parent, false
        ),
    ) {
        val item = getItem(it)
        itemChosen.invoke(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setThrottleOnClickListener {
                // Skips clicks on a holder that has no adapter position, such as one being
                // removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }
        }

        val binding: ItemPaymentTypeBinding by viewBinding(ItemPaymentTypeBinding::bind)

        /**
         * Each branch sets the image, the text and the stroke, because a recycled holder keeps the
         * previous row's values. For example, a holder that showed the plus icon clears it when it
         * is bound to a normal card.
         */
        fun bind(paymentTypeItem: PaymentTypeItem) {
            // Id 1 marks the "add card" entry
            if (paymentTypeItem.paymentId == 1L) {
                binding.ivPaymentTypeCardImage.setImageResource(R.drawable.ic_profile_plus)
                binding.tvPaymentTypeDescription.setText(R.string.payment_type_add_card_message)
            } else {
                binding.ivPaymentTypeCardImage.setImageDrawable(null)
                binding.tvPaymentTypeDescription.text = paymentTypeItem.description
            }
            if (paymentTypeItem.isSelected) {
                binding.root.strokeWidth = 1.dp()
            } else {
                binding.root.strokeWidth = 0
            }
        }
    }
}
