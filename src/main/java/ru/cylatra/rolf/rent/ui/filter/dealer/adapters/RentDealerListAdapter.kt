/*
 * Renders each dealer with its distance as a clickable card and reports taps through the click
 * callback. onCreateViewHolder wraps that callback in a position-based lambda that looks up the
 * current item, calls the callback, then rebinds the row. bind reads the checked flag, name,
 * address, hours, closing time and distance from each RentDealerDistance. DiffUtil matches rows by
 * the dealer's internalDcId and compares whole objects for content, so a row whose checked flag or
 * distance changes is rebound in place.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemRentDealerBinding
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance

class RentDealerListAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (RentDealerDistance) -> Unit
) : ListAdapter<RentDealerDistance, RentDealerListAdapter.NewDealersViewholder>(
    object : DiffUtil.ItemCallback<RentDealerDistance>() {
        override fun areItemsTheSame(p0: RentDealerDistance, p1: RentDealerDistance): Boolean {
            // Identity is the dealer id, so a re-sorted list keeps existing rows for the same
            // dealers.
            return p0.dealer.internalDcId == p1.dealer.internalDcId
        }

        override fun areContentsTheSame(p0: RentDealerDistance, p1: RentDealerDistance): Boolean {
            return p0 == p1
        }

    }
) {

    inner class NewDealersViewholder(
        view: View,
        val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemRentDealerBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the row is being removed or not yet laid out,
                // and the check keeps getItem from being called with it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: RentDealerDistance) {
            if (item.isChecked) {
                binding.card.setBackgroundResource(R.drawable.bg_red_cardview_18)
            } else {
                // Resource 0 clears the red background, which a recycled holder may still show
                // from a checked dealer.
                binding.card.setBackgroundResource(0)
            }

            imageHelper.displayImageRounded(
                item.dealer.imageUrl, R.drawable.dealer_placeholder, binding.dealerImg, 4
            )
            binding.dealerName.text = item.dealer.displayName
            binding.dealerAddress.text = itemView.context.getString(
                R.string.new_dealership_address, item.dealer.address
            ).toSpanned()
            val hours = dateUtils.getBeginEndString(item.dealer)
            binding.dealerTime.text = itemView.context.getString(
                R.string.new_dealership_time, hours
            ).toSpanned()

            // Hides the time line when there is no hours text, so the template is not shown with
            // an empty value.
            binding.dealerTime.isVisible = !hours.isNullOrBlank()

            val timeToClose = dateUtils.getTimeToClose(item.dealer)
            // A null or empty closing-time text falls back to the all-day hours string.
            if (!timeToClose.isNullOrEmpty()) {
                binding.dealerClosed.text = dateUtils.getTimeToClose(item.dealer)
            } else {
                binding.dealerClosed.text =
                    itemView.context.getString(R.string.new_dealership_all_day_hours)
            }

            binding.dealerDistance.text = item.distance(itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDealersViewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_rent_dealer, parent, false
        )

        val click = { pos: Int ->
            click(getItem(pos))
            notifyItemChanged(pos)
        }
        return NewDealersViewholder(view, click)
    }

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) {
        holder.bind(getItem(position))
    }

}
