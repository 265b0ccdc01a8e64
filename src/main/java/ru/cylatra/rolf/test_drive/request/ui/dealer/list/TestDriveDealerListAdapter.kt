/*
 * Lists dealerships with image, name, address, sale-department hours, closing info and distance,
 * and reports the Dealer that was tapped. Rows count as the same item when internalDcId matches,
 * and they are redrawn when the DealersData differs by equals. The row holder is an inner class so
 * bind can use the adapter's imageHelper and dateUtils. A tap passes the binding position back,
 * and the adapter reads the item at that position from its current list.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.list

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
import ru.cylatra.rolf.databinding.ItemTestDriveDealerBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class TestDriveDealerListAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (Dealer) -> Unit
) : ListAdapter<DealersData, TestDriveDealerListAdapter.NewDealersViewholder>(object :
    DiffUtil.ItemCallback<DealersData>() {
    /**
     * Identity compares only the dealer's internalDcId. A changed distance or other field on the
     * same dealer therefore updates the row in place instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: DealersData, newItem: DealersData) =
        oldItem.dealer.internalDcId == newItem.dealer.internalDcId

    override fun areContentsTheSame(oldItem: DealersData, newItem: DealersData) =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewDealersViewholder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_test_drive_dealer, parent, false)
        // The position is resolved against the list at tap time, and only the Dealer part of
        // DealersData is passed on.
        return NewDealersViewholder(view) { position -> click(getItem(position).dealer) }
    }

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class NewDealersViewholder(
        view: View,
        private val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemTestDriveDealerBinding::bind)

        init {
            // Taps that arrive while the row has no binding position, for example during removal,
            // are dropped.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: DealersData) {
            with(binding) {
                imageHelper.displayImageRounded(
                    item.dealer.imageUrl,
                    R.drawable.dealer_placeholder,
                    dealerImg,
                    4
                )
                dealerName.text = item.dealer.displayName
                dealerAddress.text =
                    itemView.context.getString(R.string.new_dealership_address, item.dealer.address).toSpanned()
                dealerTime.text = itemView.context.getString(
                    R.string.new_dealership_time,
                    item.dealer.saleDepartmentTime(itemView.context, dateUtils.getBeginEndString(item.dealer))
                ).toSpanned()
                // The drawable goes only in the end slot, and only for around-the-clock dealers. A
                // resource id of 0 clears it.
                dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.dealer.saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                    0
                )
                // The hours line is hidden when saleDepartmentTime returns null or an empty
                // string. The line still receives its text above, so it only disappears visually.
                dealerTime.isVisible = !item.dealer.saleDepartmentTime(
                    itemView.context,
                    dateUtils.getBeginEndString(item.dealer)
                ).isNullOrEmpty()
                // When getTimeToClose gives null or an empty string, the all-day-hours text is
                // shown instead.
                if (!dateUtils.getTimeToClose(item.dealer).isNullOrEmpty()) {
                    dealerClosed.text = dateUtils.getTimeToClose(item.dealer)
                } else {
                    dealerClosed.text =
                        itemView.context.getString(R.string.new_dealership_all_day_hours)
                }
                dealerDistance.text = item.distance(itemView.context)
            }
        }
    }
}
