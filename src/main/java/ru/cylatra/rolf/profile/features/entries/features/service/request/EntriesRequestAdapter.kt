/*
 * Shows a list of user service requests as cards, with a click callback that receives the tapped
 * UserEntry. The list adapter compares items with the diff callback; each view holder looks up its
 * current item by bound position when clicked. On bind, hide first sets which rows are shown from
 * the entry, its Entry type and its NewStatus, and bind then fills texts, colours and icons. Most
 * labels, dates and visibility rules come from NewStatus methods keyed by the Entry type.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEntriesRequestNewBinding
import ru.cylatra.rolf.main.api.responses.data.NewStatus
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntriesRequestAdapter(
    private val itemClick: (UserEntry) -> Unit
) : ListAdapter<UserEntry, EntriesRequestAdapter.Viewholder>(object : DiffUtil.ItemCallback<UserEntry>() {

    /**
     * Items count as the same only when equal as a whole, while contents are compared only by
     * modelId.
     */
    override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean {
        return oldItem.modelId == newItem.modelId
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_entries_request_new, parent, false)
        // The holder passes a position, not an item, so the click reads whatever item sits at that
        // position in the current list when it fires.
        return Viewholder(view) { curPos -> itemClick(getItem(curPos)) }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val curItem = getItem(position)
        holder.bind(curItem)
    }

    inner class Viewholder(
        val view: View,
        private val itemClick: (pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemEntriesRequestNewBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the holder is detached or its item is being
                // removed, and calling getItem with it would fail, so such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
            // Registers the car name view with UserX as a sensitive view, once per holder rather
            // than on every bind.
            UserX.addSensitiveView(binding.tvCar)
        }

        fun bind(item: UserEntry) = with(binding) {
            val newStatus = item.newStatus
            val entry = Entry.from(item.entryTypeId)
            // Visibility is set before the texts; it reads the entry directly and does not depend
            // on what bind writes afterwards.
            hide(item, entry, newStatus)

            tvServiceLabel.text = root.context.getString(
                if (item.isCommissionBuyout()) {
                    R.string.service_request_label
                } else {
                    newStatus.serviceLabel(entry)
                }
            )

            // The flag is nullable, so a null value hides the loyalty icon just like false.
            icLoyalty.isVisible = item.isLoyaltyProgram == true

            clTopCard.setBackgroundResource(newStatus.backgroundColorRes())
            ivStatus.setImageResource(newStatus.cardIcon())
            price.text = newStatus.getPrice(itemView.context, item)
            tvStatusName.text = item.status
            tvStatusName.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    newStatus.textTitleColorRes()
                )
            )
            tvDate.text = newStatus.getDateEntries(item)
            tvDateLabel.text = root.context.getString(newStatus.dateLabel(entry))
            tvDateTime.text = item.whenDateHHmmMoskow()
            tvDateOfApplication.text = item.createDayDDMMMM()
            // With no document number the text is set to null, which leaves the view empty;
            // otherwise it becomes, for example, "№ 123".
            tvNumberRequest.text = item.documentNumber?.let { String.format("№ %s", it) }
            tvCar.text = item.carNameWithBrandFallback()
            tvDealerCenter.text = item.dealerCenterName
            tvService.text = if (item.isCommissionBuyout()) {
                item.getCommissionServiceName()
            } else {
                item.serviceTypeName
            }
            tvCity.text = item.cityName
            tvManager.text = item.employee
            tvManagerLabel.text = root.context.getString(newStatus.managerLabel(entry))
            // A null delivery flag leaves the text empty, and hide also removes this row in that
            // case.
            tvDeliveryType.text = item.isDeliveryCar?.let { setDeliveryType(it) }
            textViewRepeatBooking.isVisible = item.needMakePayment
        }

        private fun hide(item: UserEntry, entry: Entry?, status: NewStatus) = with(binding) {
            val carName = item.carName()
            val empty = carName.isBlank()
            val emptyCity = item.cityName.isNullOrBlank()
            val emptyDepartment = if (item.isCommissionBuyout()) {
                // For commission buyouts the manager row is also hidden when the employee text
                // contains the fixed placeholder phrase; the non-null assertion holds because the
                // blank check runs first.
                item.employee.isNullOrBlank() || item.employee!!.contains("Нет данных на")
            } else {
                // For other entries the manager row is hidden as soon as a department id is
                // present or the entry is a tow truck entry, even when an employee name exists.
                item.employee.isNullOrBlank() || item.departmentId != null || item.isTowTrackEntry()
            }
            val emptyDate = status.getDateEntries(item).isNullOrBlank()
            val whenDate = item.whenDate().isNullOrBlank()
            val dealerEmpty = item.dealerCenterName.isNullOrBlank() || item.isTowTrackEntry()
            val serviceEmpty = item.serviceTypeName.isNullOrBlank() || item.departmentId != null

            tvCarLabel.isGone = empty
            tvCar.isGone = empty

            tvService.isGone = serviceEmpty
            tvServiceLabel.isGone = serviceEmpty

            tvDealerCenter.isGone = dealerEmpty
            tvDealerCenterLabel.isGone = dealerEmpty

            tvManagerLabel.isGone = emptyDepartment
            tvManager.isGone = emptyDepartment
            tvDeliveryType.isGone = item.isDeliveryCar == null ||
                item.departmentId != null || item.isTowTrackEntry()
            tvDeliveryTypeLabel.isGone = item.isDeliveryCar == null ||
                item.departmentId != null || item.isTowTrackEntry()

            // City, dates and application date need both non-blank data and the status allowing
            // them for this entry type.
            tvCity.isGone = emptyCity || !status.isVisibleCity(entry)
            tvCityLabel.isGone = emptyCity || !status.isVisibleCity(entry)

            tvDateLabel.isGone = emptyDate || !status.isVisibleDate(entry)
            tvDate.isGone = emptyDate || !status.isVisibleDate(entry)

            dividerDate.isGone = whenDate || !status.isVisibleTime(entry)
            tvDateTime.isGone = whenDate || !status.isVisibleTime(entry)

            tvDateOfApplication.isGone = !status.isVisibleDateOfApplication(entry)
            tvDateOfApplicationLabel.isGone = !status.isVisibleDateOfApplication(entry)

            // The value is true when the price text is non-blank, so price and the whole card view
            // are hidden exactly when the price is blank.
            val emptyPrice = status.getPrice(itemView.context, item).isNullOrBlank().not()
            price.isGone = emptyPrice.not()

            view.isGone = emptyPrice.not()
        }

        /**
         * Maps the delivery flag to a text: false gives the come-myself string and true gives the
         * deliver-to-service string.
         */
        private fun setDeliveryType(isDeliveryCar: Boolean): String {
            return when (isDeliveryCar) {
                false -> itemView.context.getString(R.string.tow_truck_come_myself_deliver)
                true -> itemView.context.getString(R.string.tow_truck_type_deliver_to_service)
            }
        }
    }
}
