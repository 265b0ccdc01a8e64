/*
 * Binds a list of user sale entries to cards in a RecyclerView and reports taps back as entries.
 * The adapter gives each view holder a position callback; the holder turns a tap into a position,
 * and the adapter maps that position back to the entry now shown there before calling the
 * listener. Each bind first hides blank fields together with their labels, then fills the card
 * from the entry's sale status and details.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import pro.userx.UserX

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEntriesSaleBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class EntriesSaleAdapter(
    private val itemListener: (UserEntry) -> Unit,
) : ListAdapter<UserEntry, EntriesSaleAdapter.Viewholder>(object : DiffUtil.ItemCallback<UserEntry>() {
    /**
     * Rows count as the same item when their ids match, so an entry whose fields change is redrawn
     * in place rather than removed and added again.
     */
    override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_entries_sale, parent, false)
        // The entry is looked up when the tap happens rather than captured here, because one
        // holder is reused for many positions.
        return Viewholder(view, { getItem(it)?.let { entry -> itemListener.invoke(entry) } })
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) = holder.bind(getItem(position)!!)

    class Viewholder(
        val view: View,
        private val itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemEntriesSaleBinding by viewBinding(ItemEntriesSaleBinding::bind)

        init {
            // Taps are dropped while the row has no adapter position, for example during a removal
            // animation.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition) }
            // Keep the car name out of session recordings
            UserX.addSensitiveView(binding.tvCar)
        }

        fun bind(item: UserEntry) = with(binding) {
            // Visibility is set again on every bind because a recycled holder keeps whatever the
            // previous entry left hidden.
            hideIfEmpty(item)

            val saleStatus = item.saleStatus()
            clTopCard.setBackgroundResource(saleStatus.cardBackgroundRes())
            ivStatus.setImageResource(saleStatus.cardIconRes())

            tvName.text = item.number()
            tvDate.text = item.whenDateDDMMMM()

            tvStatus.text = SpannableStringBuilder().apply {
                // The whole status string is tinted with the color that its sale status picks.
                val color = itemView.context.resources.getColor(saleStatus.textColor())
                inSpans(ForegroundColorSpan(color)) {
                    append(item.status)
                }
            }

            tvCar.text = item.carName()
            tvDealership.text = item.dealerCenterName
            tvManager.text = item.manager(itemView.context)
            binding.more.isGone = true
        }

        private fun ItemEntriesSaleBinding.hideIfEmpty(item: UserEntry) {
            val isDateHidden = item.entryDate.isNullOrBlank()
            tvDate.isGone = isDateHidden
            tvDateLabel.isGone = isDateHidden

            val isDealerHidden = item.dealerCenterName.isNullOrBlank()
            tvDealership.isGone = isDealerHidden
            tvDealershipLabel.isGone = isDealerHidden

            val isManagerHidden = item.manager(itemView.context).isNullOrBlank()
            tvManager.isGone = isManagerHidden
            tvManagerLabel.isGone = isManagerHidden

            val isCarHidden = item.carName().isBlank()
            tvCar.isGone = isCarHidden
            tvCarLabel.isGone = isCarHidden
            // Entries whose type id equals New's code get the new-car label; all others, including
            // a null type id, get the used-car label.
            tvCarLabel.text = itemView.context.getString(
                if (item.entryTypeId == SaleType.New.entryType()) R.string.entries_car else R.string.entries_car_used
            )
        }
    }
}
