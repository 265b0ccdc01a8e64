/*
 * Renders one card for each DealersData, showing the dealer's image, name, address, sales and
 * service hours, time to close and distance. onCreateViewHolder gives each holder a lambda that
 * turns an adapter position into that item's Dealer and passes it to click. The holder's throttled
 * listener calls that lambda with its current bindingAdapterPosition. DiffUtil matches rows by
 * dealer internalDcId and compares their contents with DealersData equality.
 */
package ru.cylatra.rolf.service.request.ui.dealer.list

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

class ServiceRequestDealerListAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (Dealer) -> Unit
) : ListAdapter<DealersData, ServiceRequestDealerListAdapter.NewDealersViewholder>(object : DiffUtil.ItemCallback<DealersData>() {
    /**
     * A dealer whose fields changed but whose internalDcId stayed the same is rebound in place,
     * not removed and inserted.
     */
    override fun areItemsTheSame(oldItem: DealersData, newItem: DealersData): Boolean = oldItem.dealer.internalDcId == newItem.dealer.internalDcId
    override fun areContentsTheSame(oldItem: DealersData, newItem: DealersData): Boolean = oldItem == newItem
}) {
    inner class NewDealersViewholder(view: View, val itemClick: (adapterPos: Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemNewServiceRequestDealerBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the holder is detached or its adapter data is
                // being updated, and passing that -1 on to getItem would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: DealersData) {
            binding.apply {
                // Computed once and used twice: for the multiservice label and for the visibility
                // of the service hours.
                val isNoServiceTime = item.dealer.serviceWorkingTime(itemView.context).isNullOrEmpty()
                // The label is shown only when a multiservice phone exists and service hours are
                // present. A dealer with a phone but empty service hours gets no label.
                multiserviceLabel.isVisible = item.dealer.multiservicePhone != null && !isNoServiceTime
                imageHelper.displayImageRounded(
                    item.dealer.imageUrl,
                    R.drawable.dealer_placeholder,
                    dealerImg,
                    4
                )
                dealerName.text = item.dealer.displayName
                dealerAddress.text = itemView.context.getString(
                    R.string.new_dealership_address,
                    item.dealer.address
                ).toSpanned()
                dealerTime.text = itemView.context.getString(R.string.new_dealership_sales_department_time,
                    item.dealer.saleDepartmentTime(itemView.context, dateUtils.getBeginEndString(item.dealer))).toSpanned()
                // The third argument is the right-hand drawable. Passing 0 clears it, so a
                // recycled holder drops the around-the-clock icon left over from a previous
                // dealer.
                dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.dealer.saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                    0
                )
                serviceTime.text = itemView.context.getString(R.string.new_dealership_service_time,
                    item.dealer.serviceWorkingTime(itemView.context)).toSpanned()
                serviceTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.dealer.serviceWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                    0
                )

                // The text and icon above are still set; when the hours are null or empty, the row
                // is only hidden.
                serviceTime.isVisible = !isNoServiceTime
                // Recomputes the same sales-hours string used for dealerTime's text, and hides the
                // row when that string is null or empty.
                dealerTime.isVisible = !item.dealer.saleDepartmentTime(itemView.context, dateUtils.getBeginEndString(item.dealer)).isNullOrEmpty()

                // A null or empty time-to-close falls back to the all-day-hours string; otherwise
                // getTimeToClose is called again and its result is shown.
                if (dateUtils.getTimeToClose(item.dealer).isNullOrEmpty()) {
                    dealerClosed.text = itemView.context.getString(R.string.new_dealership_all_day_hours)
                } else {
                    dealerClosed.text = dateUtils.getTimeToClose(item.dealer)
                }
                dealerDistance.text = item.distance(itemView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDealersViewholder {
        return NewDealersViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_service_request_dealer, parent, false)) {
            // it is the position the holder reported, and getItem resolves it against the list
            // current at click time.
            click(getItem(it).dealer)
        }
    }

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) {
        holder.bind(getItem(position))
    }
}
