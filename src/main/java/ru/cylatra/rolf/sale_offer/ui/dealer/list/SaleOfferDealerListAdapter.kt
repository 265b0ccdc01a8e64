/*
 * Shows a list of dealers and reports the tapped dealer to the caller. Each row shows the dealer's
 * image, name, address, working hours, closing status and distance. The adapter gives each view
 * holder a callback that looks up the tapped item by position. The holder fills its fields through
 * DateUtils and ImageHelper.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.list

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
import ru.cylatra.rolf.databinding.ItemSaleOfferDealerBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class SaleOfferDealerListAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (Dealer) -> Unit
) : ListAdapter<DealersData, SaleOfferDealerListAdapter.NewDealersViewholder>(object : DiffUtil.ItemCallback<DealersData>() {
    /**
     * Rows with the same dealer.internalDcId are treated as the same item, so a dealer whose
     * details change is updated in place rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: DealersData, newItem: DealersData): Boolean =
        oldItem.dealer.internalDcId == newItem.dealer.internalDcId

    /**
     * Compares the whole DealersData with equals, so any difference it reports makes the row bind
     * again.
     */
    override fun areContentsTheSame(oldItem: DealersData, newItem: DealersData): Boolean =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDealersViewholder =
        NewDealersViewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sale_offer_dealer, parent, false),
            itemClick = {
                val model = getItem(it)
                click(model.dealer)
            }
        )

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    inner class NewDealersViewholder(view: View, val itemClick: (adapterPosition: Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemSaleOfferDealerBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the row is being removed or has not been laid
                // out yet, so such clicks are dropped instead of passing -1 to getItem.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: DealersData) {
            binding.apply {
                imageHelper.displayImageRounded(item.dealer.imageUrl, R.drawable.dealer_placeholder, dealerImg, 4)
                dealerName.text = item.dealer.displayName
                dealerAddress.text = itemView.context.getString(R.string.new_dealership_address, item.dealer.address).toSpanned()
                dealerTime.text = itemView.context.getString(R.string.new_dealership_time, dateUtils.getBeginEndString(item.dealer)).toSpanned()
                // Hours show only when the open-status text is not blank and a time-to-close text
                // exists.
                dealerTime.isVisible =
                    !dateUtils.getWorkingHoursIsOpened(item.dealer).isNullOrBlank() && !dateUtils.getTimeToClose(item.dealer).isNullOrEmpty()
                // When getTimeToClose gives null or an empty string, the all-day hours text is
                // shown instead.
                dealerClosed.text =
                    if (!dateUtils.getTimeToClose(item.dealer).isNullOrEmpty()) dateUtils.getTimeToClose(item.dealer) else itemView.context.getString(
                        R.string.new_dealership_all_day_hours
                    )
                dealerDistance.text = item.distance(itemView.context)
            }
        }
    }
}
