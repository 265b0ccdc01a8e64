/*
 * Shows payment cards as RecyclerView rows, filling each row's icon and text fields and passing
 * the card to the caller when its delete icon is tapped. ListAdapter diffs each submitted list
 * with the callback: rows match by id and are rebound when equals differs.
 */
package ru.cylatra.rolf.payment_management.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemListPaymentCardBinding
import ru.cylatra.rolf.payment_management.models.PaymentCardModel

class PaymentCardsAdapter(
    val imageHelper: ImageHelper,
    val deleteCardClick: (PaymentCardModel) -> Unit
) : ListAdapter<PaymentCardModel, PaymentCardsAdapter.CardHolder>(
    object : DiffUtil.ItemCallback<PaymentCardModel>() {
        /**
         * Identity is the id alone, so a card whose other fields change keeps its row and is
         * rebound rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: PaymentCardModel, newItem: PaymentCardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PaymentCardModel, newItem: PaymentCardModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ItemListPaymentCardBinding::bind)

        fun bind(model: PaymentCardModel) {
            imageHelper.displayImage(
                model.imageUrl,
                R.drawable.ic_placeholder_bank_card,
                binding.bankCardIcon
            )
            binding.nameBank.text = model.bankName
            binding.cardNumber.text = model.cardNumber
            binding.paymentSystem.text = model.paymentSystem
            // The listener is replaced on every bind, so a recycled row reports the card it now
            // shows rather than one bound earlier.
            binding.deleteCardImage.setThrottleOnClickListener {
                deleteCardClick.invoke(model)
            }
        }
    }

    // The parent is passed only for layout params; attaching is false because RecyclerView adds
    // the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_payment_card, parent, false)
    )

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
