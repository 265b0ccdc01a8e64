/*
 * Shows a user's service-request entries as cards in a RecyclerView, filling a bound item layout
 * from each UserEntry's status, price, date, car, service, dealer and manager fields. The view
 * holder reports only adapter positions for its five tappable areas. The adapter turns those
 * positions back into entries and passes them to the caller's callbacks. A separately supplied
 * list of integer document numbers marks which entries already have a calendar event. Each bind
 * first sets the visibility of optional fields in hideIfEmpty, then fills in text, icons and
 * colours.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEntriesServiceRequestBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class EntriesServiceRequestAdapter(
    private val itemClick: (UserEntry) -> Unit,
    private val moreClick: (View, UserEntry) -> Unit,
    private val calendarClick: (UserEntry) -> Unit,
    private val invoiceClick: (UserEntry) -> Unit,
    private val againServiceRequest: (UserEntry) -> Unit
) : ListAdapter<UserEntry, EntriesServiceRequestAdapter.Viewholder>(
    // Items are never considered equal, so every submitted list rebinds all rows
    object : DiffUtil.ItemCallback<UserEntry>() {
        override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean =
            false

        override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean =
            false
    }
) {
    // Document numbers compared with getIntDocumentNumber() in onBindViewHolder; calendarEvents()
    // replaces the whole set.
    private val calendarEvents: MutableList<Int> = mutableListOf()

    // Old numbers are always cleared. A null argument leaves the set empty without notifying, so
    // rows already on screen are not redrawn by this call.
    fun calendarEvents(events: List<Int>?) {
        calendarEvents.clear()
        events?.let {
            calendarEvents.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_entries_service_request,
                parent,
                false
            )
        // Each lambda looks up the item with getItem when the click happens. The callback
        // therefore gets the entry in that row at that moment, not the one it was first bound
        // with.
        return Viewholder(
            view,
            { bindingAdapterPosition -> itemClick(getItem(bindingAdapterPosition)) },
            { anchorView, bindingAdapterPosition -> moreClick(anchorView, getItem(bindingAdapterPosition)) },
            { bindingAdapterPosition -> calendarClick(getItem(bindingAdapterPosition)) },
            { bindingAdapterPosition -> invoiceClick(getItem(bindingAdapterPosition)) },
            { bindingAdapterPosition -> againServiceRequest(getItem(bindingAdapterPosition)) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // Linear scan for each bind: with events [101, 205] and document number 205, the result is
        // true.
        val hasCalendarEvent = calendarEvents.any { it == item.getIntDocumentNumber() }
        holder.bind(item, hasCalendarEvent)
    }

    inner class Viewholder(
        val view: View,
        val itemClick: (bindingAdapterPosition: Int) -> Unit,
        val moreClick: (anchorView: View, bindingAdapterPosition: Int) -> Unit,
        val calendarClick: (bindingAdapterPosition: Int) -> Unit,
        val invoiceClick: (bindingAdapterPosition: Int) -> Unit,
        val againServiceRequest: (bindingAdapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemEntriesServiceRequestBinding::bind)
        /**
         * The pattern gives two fixed fraction digits with Russian symbols, a comma decimal
         * separator and a space-like grouping separator. For example, 1234567.5 becomes 1 234
         * 567,50.
         */
        private val priceFormatter =
            DecimalFormat("###,###,###,##0.00", DecimalFormatSymbols(Locale("ru", "RU")))

        init {
            // Every listener checks NO_POSITION because a tap can arrive while the row has no
            // adapter position, and passing that value on would make getItem fail.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
            binding.tvCalendar.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) calendarClick(bindingAdapterPosition) }
            binding.more.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) moreClick(it, bindingAdapterPosition) }
            binding.invoicesPayment.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) invoiceClick(bindingAdapterPosition) }
            binding.againServiceRequest.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) againServiceRequest(bindingAdapterPosition) }
            // The car name view is registered with UserX as a sensitive view.
            UserX.addSensitiveView(binding.tvCar)
        }

        fun bind(item: UserEntry, hasCalendarEvent: Boolean) = with(binding) {
            // Runs before any text is set. Recycled holders keep the visibility left by the
            // previous row, so every optional view must be reset from the current item.
            this.hideIfEmpty(item)

            val status = item.serviceStatus()
            againServiceRequest.visibility =
                if (status is UserEntry.Status.ContractClosed) View.VISIBLE else View.GONE

            clTopCard.setBackgroundResource(status.cardBackgroundRes())
            ivStatus.setImageResource(status.cardIconRes())
            tvName.text = item.number()
            // A null payAmount leaves empty text. The next line also hides the price when it is
            // zero or negative, even though formatted text was set.
            price.text = item.payAmount?.let {
                itemView.context.getString(
                    R.string.entries_service_request_price,
                    priceFormatter.format(it)
                )
            }.orEmpty()
            price.isVisible = item.payAmount != null && item.payAmount > 0
            tvDate.text = item.whenDate()
            invoicesPayment.isVisible = item.isPaymentRequired == true
            more.isVisible = item.hasQrData() || item.canBeTransfered() || item.canBeCancelled()
            tvStatus.text = SpannableStringBuilder().color(
                ContextCompat.getColor(itemView.context, status.textColor())
            ) { append(item.status) }
            // With an existing event, the label is cleared and only the blank-calendar icon at the
            // end side remains. Otherwise the add-to-calendar text and icon are shown.
            tvCalendar.text = if (hasCalendarEvent) null
            else root.context.getString(R.string.new_item_service_entry_calendar)
            tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (hasCalendarEvent) R.drawable.ic_calendar_blank else R.drawable.ic_add_calendar,
                0
            )
            tvCar.text = item.carName()
            tvService.text = item.serviceTypeName
            val hasService = !item.serviceTypeName.isNullOrBlank()
            tvService.isVisible = hasService
            tvServiceLabel.isVisible = hasService

            tvDealership.text = item.dealerCenterName
            tvManager.text = item.employee
        }

        /**
         * Each label is toggled together with its value, so a missing field hides both. The
         * calendar button appears only for Confirmed entries that have a non-blank entry date.
         */
        private fun ItemEntriesServiceRequestBinding.hideIfEmpty(item: UserEntry) {
            tvCalendar.isVisible =
                item.serviceStatus() is UserEntry.Status.Confirmed && !item.entryDate.isNullOrBlank()

            val hasEntryDate = !item.entryDate.isNullOrBlank()
            tvDate.isVisible = hasEntryDate
            tvDateLabel.isVisible = hasEntryDate

            val hasDealer = !item.dealerCenterName.isNullOrBlank()
            tvDealership.isVisible = hasDealer
            tvDealershipLabel.isVisible = hasDealer

            val hasEmployee = !item.employee.isNullOrBlank()
            tvManager.isVisible = hasEmployee
            tvManagerLabel.isVisible = hasEmployee

            // Only null and empty strings hide the car fields, so a whitespace-only car name still
            // shows. The other fields here use isNullOrBlank.
            tvCar.isVisible = item.carName().let { it != null && it.isNotEmpty() }
            tvCarLabel.isVisible = item.carName().let { it != null && it.isNotEmpty() }
        }
    }
}
