/*
 * Builds the scrollable list of dealerships, one row per DealersData entry, showing photo, name,
 * address, sales and service hours, closing time, distance, an optional pro-service badge and a
 * nested strip of brand logos fed to DealerBrandImageAdapter. Constructor flags hide the brand
 * strip or enable the badge, and locationCityIds decides which rows get a highlighted background.
 * A click travels out of the holder as a position, and the lambda built in onCreateViewHolder
 * turns it into the current Dealer plus that position for the click callback.
 */
package ru.cylatra.rolf.dealer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemNewDealershipBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class DealerListAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val isHideSupportedBrands: Boolean = false,
    private val isShowProfServiceIndicators: Boolean = false,
    val locationCityIds: Set<Int>? = null,
    private val click: (Dealer, Int) -> Unit
) : ListAdapter<DealersData, DealerListAdapter.NewDealersViewholder>(object :
    DiffUtil.ItemCallback<DealersData>() {
    /**
     * Rows are matched by the dealer's internalDcId, so a new entry for the same dealer is rebound
     * in place; areContentsTheSame relies on DealersData's equals to decide whether that rebind is
     * needed.
     */
    override fun areItemsTheSame(oldItem: DealersData, newItem: DealersData): Boolean =
        oldItem.dealer.internalDcId == newItem.dealer.internalDcId

    override fun areContentsTheSame(oldItem: DealersData, newItem: DealersData): Boolean = oldItem == newItem
}) {

    inner class NewDealersViewholder(view: View, private val itemClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemNewDealershipBinding.bind(itemView) }
        /**
         * Each holder creates one nested brand adapter and reuses it for every dealer bound to it,
         * so rows never share a brand list.
         */
        val adapter = DealerBrandImageAdapter(imageHelper)

        init {
            itemView.setOnClickListener {
                // The position is read at click time and can be NO_POSITION while the row is being
                // removed or laid out; skipping that case keeps getItem from being called with -1.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClick.invoke(position)
            }
            // The horizontal layout manager and the adapter are wired once per holder here rather
            // than in bind, and nested scrolling is turned off for the strip.
            binding.list.apply {
                layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@NewDealersViewholder.adapter
                isNestedScrollingEnabled = false
            }
        }

        fun bind(item: DealersData) {
            binding.content.apply {
                // A null set, or a set without this locationDcId, gives no highlight; the
                // background is cleared explicitly because a recycled holder would otherwise keep
                // a previous dealer's highlight.
                if (locationCityIds?.contains(item.dealer.locationDcId) == true) {
                    setBackgroundResource(R.drawable.bg_charging_point_rounded_selected)
                } else {
                    background = null
                }
            }
            // Null or empty service hours count as hidden, and this one flag drives the
            // multiservice label, the brand strip and the service-time row; for example, a
            // multiservice phone with hours present shows the label and hides the brands.
            val workHoursAreHidden = item.dealer.serviceWorkingTime(itemView.context).isNullOrEmpty()
            binding.multiserviceLabel.visibility = if (item.dealer.multiservicePhone != null && !workHoursAreHidden) View.VISIBLE else View.GONE
            // The brand list is shown only when the multiservice label is not
            binding.list.visibility = if (!(item.dealer.multiservicePhone != null && !workHoursAreHidden) && !isHideSupportedBrands) View.VISIBLE else View.GONE
            // Brands without an imageUrl are dropped, and a null sellingBrands submits null, which
            // empties the strip.
            adapter.submitList(item.dealer.sellingBrands?.mapNotNull { it.imageUrl })
            imageHelper.displayImageRounded(
                item.dealer.imageUrl,
                if (item.dealer.departmentId == null) R.drawable.dealer_placeholder else R.drawable.dealer_placeholder_genergy,
                binding.dealerImg,
                4
            )
            binding.dealerName.text = item.dealer.displayName
            binding.dealerName.contentDescription = item.dealer.displayName

            if (isShowProfServiceIndicators) {
                val profService = item.dealer.getProfServiceIfAvailable()
                binding.profServiceIcon.visibility = if (profService?.isProf() == true) View.VISIBLE else View.GONE
                imageHelper.displayImage(profService?.imageUrl, R.color.white, binding.profServiceIcon)
                binding.profServiceLabel.visibility = if (profService?.isProf() == true) View.VISIBLE else View.GONE
                profService?.let {
                    binding.profServiceLabel.text = itemView.context.getString(
                        R.string.prof_service_label,
                        it.name
                    )
                }
            } else {
                binding.profServiceLabel.visibility = View.GONE
                binding.profServiceIcon.visibility = View.GONE
            }

            binding.dealerAddress.text = itemView.context.getString(R.string.new_dealership_address, item.dealer.address).toSpanned()
            binding.dealerTime.text = itemView.context.getString(
                R.string.new_dealership_sales_department_time,
                item.dealer.saleDepartmentTime(
                    binding.dealerTime.context,
                    dateUtils.getBeginEndString(item.dealer)
                )
            ).toSpanned()
            // The around-the-clock icon sits in the end slot; passing 0 otherwise removes an icon
            // left over from a previous bind.
            binding.dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.dealer.saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                0
            )
            binding.serviceTime.text = itemView.context.getString(
                R.string.new_dealership_service_time,
                item.dealer.serviceWorkingTime(itemView.context)
            ).toSpanned()
            binding.serviceTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.dealer.serviceWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                0
            )
            binding.serviceTime.visibility = if (workHoursAreHidden) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.dealerTime.visibility = if (item.dealer.saleDepartmentTime(
                    binding.dealerTime.context,
                    dateUtils.getBeginEndString(item.dealer)
                ).isNullOrEmpty()
            ) View.GONE else View.VISIBLE
            // When getTimeToClose returns null or empty text, the all-day hours string is shown
            // instead.
            if(dateUtils.getTimeToClose(item.dealer).isNullOrEmpty()) binding.dealerClosed.text =
                itemView.context.getString(R.string.new_dealership_all_day_hours) else binding.dealerClosed.text =
                dateUtils.getTimeToClose(item.dealer)

            binding.dealerDistance.text = item.distance(itemView.context)
        }

    }

    // The lambda looks up the item at the clicked position, so the callback receives the dealer
    // currently at that position, not the one present when the holder was created.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDealersViewholder =
        NewDealersViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_dealership, parent, false)
        ) { click.invoke(getItem(it).dealer, it) }

    override fun onBindViewHolder(holder: NewDealersViewholder, position: Int) = holder.bind(getItem(position))

}
