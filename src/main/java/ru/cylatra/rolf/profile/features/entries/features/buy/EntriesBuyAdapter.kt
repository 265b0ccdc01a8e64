/*
 * Shows UserEntry items in a RecyclerView, and DiffUtil matches old and new lists by entry id.
 * Each view holder fills in the entry's status background, icon and tinted status text, then the
 * date, car, dealership, manager and price. Rows whose values are blank are hidden. Taps are
 * throttled and reported as adapter positions, and the adapter maps each position back to its
 * current item before calling the listener.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEntriesBuyBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class EntriesBuyAdapter(
    private val itemListener: (UserEntry) -> Unit
) : ListAdapter<UserEntry, EntriesBuyAdapter.Viewholder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_entries_buy, parent, false)
        // The holder only knows positions. Looking up the item at tap time uses the adapter's
        // current list, so a tap after a list update reports the entry that is now shown.
        return Viewholder(view) { position ->
            getItem(position)?.let(itemListener)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class Viewholder(
        val view: View,
        val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemEntriesBuyBinding::bind)

        init {
            // Registers the car name view with UserX as a sensitive view once, when the holder is
            // created, rather than on every bind.
            UserX.addSensitiveView(binding.tvCar)
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the holder is being removed or is not yet
                // bound to the current data, and such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: UserEntry) {
            // Visibility is reset on every bind because holders are recycled. A row hidden for one
            // entry must reappear for the next entry that has a value.
            hideIfEmpty(item)

            val status = item.saleOfferStatus()
            binding.clTopCard.setBackgroundResource(status.cardBackgroundRes())
            binding.ivStatus.setImageResource(status.cardIconRes())
            binding.tvName.text = item.number()
            binding.tvDate.text = item.whenDateDDMMMM()
            // Only the status text is coloured, using the colour resource chosen by the entry's
            // sale offer status.
            binding.tvStatus.text = SpannableStringBuilder().color(
                ContextCompat.getColor(itemView.context, status.textColor())
            ) {
                append(item.status)
            }

            binding.tvCar.text = item.carName()
            binding.tvDealership.text = item.dealerCenterName
            binding.tvManager.text = item.manager(itemView.context)
            binding.price.text = item.getBuyAutoPrice()
        }

        private fun hideIfEmpty(item: UserEntry) {
            with(binding) {
                tvDate.isGone = item.entryDate.isNullOrBlank()
                tvDateLabel.isGone = item.entryDate.isNullOrBlank()

                tvDealership.isGone = item.dealerCenterName.isNullOrBlank()
                tvDealershipLabel.isGone = item.dealerCenterName.isNullOrBlank()

                // manager needs a Context, so it is evaluated from itemView's context here and
                // again in bind.
                tvManager.isGone = item.manager(itemView.context).isNullOrBlank()
                tvManagerLabel.isGone = item.manager(itemView.context).isNullOrBlank()

                tvCar.isGone = item.carName().isBlank()
                tvCarLabel.isGone = item.carName().isBlank()

                price.isGone = item.getBuyAutoPrice().isNullOrBlank()
                // Unlike the other rows, this one depends on the entry's needShowPaymentInfo flag
                // rather than on blank text, and it has no label to toggle.
                textViewRepeatBooking.isVisible = item.needShowPaymentInfo
            }
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserEntry>() {
            // Items are the same entry when ids match. Their contents are compared with ==, which
            // relies on UserEntry's equals to decide whether a rebind is needed.
            override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean =
                oldItem == newItem
        }
    }
}
