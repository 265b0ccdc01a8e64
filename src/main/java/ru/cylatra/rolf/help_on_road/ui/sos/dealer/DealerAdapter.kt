/*
 * Shows a dealer list in which each row has the dealer's image, name, address, hours, closing
 * status and distance, plus call and call-request buttons. A click goes from the view holder,
 * which reads its current adapter position, to lambdas built in onCreateViewHolder. Those lambdas
 * look up the item and pass its phone string or its Dealer to the constructor callbacks. Both diff
 * checks return false, so every submitted list treats all rows as replaced.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.dealer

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
import ru.cylatra.rolf.databinding.ItemNewServiceRequestDealerBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class DealerAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val callClick: (String) -> Unit,
    private val callRequestClick: (data: Dealer) -> Unit
) : ListAdapter<DealersData, DealerAdapter.NewDealersViewholder>(object :
    DiffUtil.ItemCallback<DealersData>() {
    /**
     * With false here, DiffUtil never pairs an old row with a new one, so updates appear as
     * removals and inserts rather than moves or in-place changes.
     */
    override fun areItemsTheSame(oldItem: DealersData, newItem: DealersData): Boolean =
        false

    override fun areContentsTheSame(oldItem: DealersData, newItem: DealersData): Boolean =
        false
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDealersViewholder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_new_service_request_dealer, parent, false)
        return NewDealersViewholder(
            view, {
            // A null phone drops the click here, and bind hides the call button when the phone is
            // null or empty.
            getItem(it)?.phone?.let {
                callClick(it)
            }
        }, {
                callRequestClick(getItem(it).dealer)
            })
    }

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class NewDealersViewholder(
        view: View,
        val callClick: (itemPosition: Int) -> Unit,
        val callRequestClick: (itemPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemNewServiceRequestDealerBinding>()

        init {
            with(binding) {
                call.setThrottleOnClickListener {
                    // NO_POSITION means the holder is no longer tied to an item, for example after
                    // a removal but before the next layout, so the click is ignored rather than
                    // calling getItem with -1.
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(callClick)
                }
                callRequest.setThrottleOnClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(callRequestClick)
                }
            }
        }

        fun bind(item: DealersData) {
            binding.call.isVisible = !item.phone.isNullOrEmpty()
            // Visibility is set on every bind because a recycled holder keeps the previous row's
            // state.
            binding.callRequest.isVisible = true
            imageHelper.displayImageRounded(
                item.dealer.imageUrl,
                R.drawable.dealer_placeholder,
                binding.dealerImg,
                4
            )
            binding.dealerName.text = item.dealer.displayName
            binding.dealerAddress.text =
        itemView.context.getString(R.string.new_dealership_address, item.dealer.address)
                .toSpanned()
            val timeToClose = dateUtils.getTimeToClose(item.dealer)
            binding.dealerTime.text = itemView.context.getString(
                R.string.new_dealership_time,
                dateUtils.getBeginEndString(item.dealer)
            )
                .toSpanned()
            // The hours line shows only when both the opened status and the time to close are
            // non-empty. For example, a null timeToClose hides it, and dealerClosed falls back to
            // the all-day text below.
            binding.dealerTime.isVisible = (dateUtils.getWorkingHoursIsOpened(item.dealer).isNullOrBlank()
                .not() && timeToClose.isNullOrEmpty().not())
            if (!timeToClose.isNullOrEmpty())
                binding.dealerClosed.text = timeToClose
            else {
                binding.dealerClosed.text =
                    itemView.context.getString(R.string.new_dealership_all_day_hours)
            }
            binding.dealerDistance.text = item.distance(itemView.context)
        }
    }
}
