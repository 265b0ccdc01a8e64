/*
 * Shows a user's cars as RecyclerView cards, one per Car, with brand image, a model title, the
 * licence plate split into number and region, and optional badges. CarAdapter builds each
 * ViewHolder with the adapter's settings and listener lambdas, then sets the card width and calls
 * bind for each position. ViewHolder's click handlers pass the adapter position back, and the
 * adapter turns it into a Car with getItem before calling the outer listeners. DiffCallback lets
 * submitList work out which rows changed by matching cars on their registration number.
 */
package ru.cylatra.rolf.profile.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarBrief

/**
 * The optional flags switch between the plain profile list and the service-request picker.
 * isServiceRequest picks the layout, shows the edit frame and the selection mark, drops the year
 * from the title and keeps the full width. carId marks the selected car, towTruckCardType picks
 * which free-evacuation count is shown, and hideDocumentsWarning suppresses the documents icon.
 */
class CarAdapter(
    private val imageHelper: ImageHelper,
    private val itemClickListener: (View, Car) -> Unit,
    private val additionalClickListener: (View, Car) -> Unit,
    private val licensePlates: LicensePlates,
    private val rootWidth: Int,
    private val isServiceRequest: Boolean = false,
    private val carId: Int? = null,
    private val towTruckCardType: TowTruckCardType? = null,
    private val isFillDataTo: Boolean = false,
    private val editCardCallback: (View, Car) -> Unit = { _, _ -> },
    private val shouldShowEditIcon: (CarBrief) -> Boolean = { true },
    private val onDocumentsClick: (View, Car) -> Unit = { _, _ -> },
    private val hideDocumentsWarning: Boolean = false
) :
    ListAdapter<Car, CarAdapter.ViewHolder>(DiffCallback()) {

    // The service layout is picked here once per holder, so isServiceRequest must not change while
    // the adapter is in use.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                if (isServiceRequest) R.layout.item_profile_car_service else R.layout.item_profile_car,
                parent,
                false
            )

        // The holder only knows positions; these lambdas look up the current item at click time,
        // so a click reports the car now at that position, not the one bound earlier.
        return ViewHolder(
            view = view,
            imageHelper = imageHelper,
            itemClick = { v, p -> itemClickListener(v, getItem(p)) },
            additionalClick = { v, p -> additionalClickListener(v, getItem(p)) },
            isServiceRequest = isServiceRequest,
            carId = carId,
            towTruckCardType = towTruckCardType,
            isFillDataTo = isFillDataTo,
            shouldShowEditIcon = shouldShowEditIcon,
            editCardCallback = { v, p -> editCardCallback(v, getItem(p)) },
            onDocumentsClick = { v, p -> onDocumentsClick(v, getItem(p)) },
            hideDocumentsWarning = hideDocumentsWarning
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Width is set on every bind because holders are reused and the list size can change. For
        // example, if rootWidth is 1000 and 32.px is 64, two or more cars give (1000 - 64) * 0.8 =
        // 748, so the next card peeks in; a single car gets the full 936. Service-request cards
        // keep the width from their layout.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            if (!isServiceRequest) {
                width = if (currentList.size > 1)
                    (((rootWidth - 32.px) * 0.8).toInt()) else rootWidth - 32.px
            }
        }
        getItem(position).let { holder.bind(it, licensePlates) }
    }

    // Works on a copy because currentList is read-only; submitting the copy lets DiffUtil animate
    // the removal. remove drops only the first element equal to car, and nothing changes if none
    // matches.
    fun removeItem(car: CarBrief) {
        currentList.toMutableList().also {
            it.remove(car)
            submitList(it)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Car>() {

        /**
         * Cars are the same row when their registration numbers match, so two cars sharing a
         * number, or both without one, count as one item for move and change animations.
         */
        override fun areItemsTheSame(oldItem: Car, newItem: Car) =
            oldItem.carRegNumber == newItem.carRegNumber

        /**
         * Relies on Car's equals; any field difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Car, newItem: Car) =
            oldItem == newItem
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (View, Int) -> Unit,
        private val additionalClick: (View, Int) -> Unit,
        private val isServiceRequest: Boolean,
        private val carId: Int? = null,
        private val towTruckCardType: TowTruckCardType?,
        private val isFillDataTo: Boolean,
        private val shouldShowEditIcon: (CarBrief) -> Boolean,
        private val editCardCallback: (View, Int) -> Unit,
        private val onDocumentsClick: (View, Int) -> Unit,
        private val hideDocumentsWarning: Boolean = false,
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * Listeners are attached once per holder, not per bind. Each checks bindingAdapterPosition
         * against NO_POSITION so a tap during removal or before layout is ignored instead of
         * reading a stale index. The additional and documents views may be absent from a layout,
         * hence the safe calls.
         */
        init {
            // Both plate views are registered with UserX as sensitive views.
            UserX.addSensitiveView(itemView.findViewById(R.id.tvLicenseNumber))
            UserX.addSensitiveView(itemView.findViewById(R.id.tvLicenseNumberRegion))
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(itemView, bindingAdapterPosition) }
            itemView.findViewById<TextView>(R.id.ivAdditional)?.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) additionalClick(it, bindingAdapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.documentsWarningIcon)?.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDocumentsClick(it, bindingAdapterPosition)
            }
        }

        /**
         * Sets every view on each call, including hiding ones, since a recycled holder still shows
         * the previous car's state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: CarBrief, licensePlates: LicensePlates) {
            imageHelper.displayImage(
                item.brand()?.imageUrl,
                R.drawable.ic_placeholder_brand,
                itemView.findViewById(R.id.ivBrand)
            )
            // For example, brandName "Kia", name "Rio" and year 2019 give "Kia Rio 2019". An empty
            // model name adds no space, and with no model only the year remains, as " 2019", which
            // the trim below turns into "2019".
            val title = StringBuilder()
                .append(item.carModel()?.brandName ?: "")
                .apply {
                    if (item.carModel() != null) {
                        append(if (item.carModel()?.name == "") "" else " ")
                        append(item.carModel()?.name ?: "")
                    }
                }
                .apply {
                    if (item.carYear() != null && !isServiceRequest) {
                        append(" ")
                        append(item.carYear())
                    }
                }
                .toString()

            // Trimming and collapsing runs of spaces cleans up gaps left by missing brand, model
            // or year parts.
            title.trim().replace("\\s+".toRegex(), " ").let {
                itemView.findViewById<TextView>(R.id.tvModel).text = it
                itemView.findViewById<TextView>(R.id.tvModel).contentDescription = it
            }

            if (isServiceRequest) {
                // Its click listener is reset on each bind; the frame is hidden in fill-data mode
                // or when shouldShowEditIcon rejects the car.
                with(itemView.findViewById<View>(R.id.ivEditFrame)) {
                    setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) editCardCallback(it, bindingAdapterPosition) }
                    visibility = if (!isFillDataTo && shouldShowEditIcon(item)) View.VISIBLE else View.GONE
                }
            }

            // Null when the car has no registration number; parse may also return an empty list,
            // and both cases fall to the "not exists" text.
            val licenseNumberParts = item.carRegNumber()?.let { licensePlates.parse(it) }

            val numberTextView = itemView.findViewById<TextView>(R.id.tvLicenseNumber)
            val regionTextView = itemView.findViewById<TextView>(R.id.tvLicenseNumberRegion)
            val licenseDivider = itemView.findViewById<View>(R.id.licenseDivider)

            if (licenseNumberParts?.isNotEmpty() == true) {
                // The last part of a parsed plate is the region code
                val region = licenseNumberParts.lastOrNull().orEmpty()
                // For example, parts ["A", "123", "BC", "77"] give number "A 123 BC" and region
                // "77". With a single part the number is empty and that part shows as the region.
                val number = licenseNumberParts.dropLast(1).joinToString(" ")
                numberTextView.apply {
                    text = number
                    contentDescription = number
                }
                regionTextView?.apply {
                    text = region
                    contentDescription = region
                }
                // The divider follows the region so no separator shows beside an empty region.
                val regionVisible = region.isNotEmpty()
                regionTextView?.visibility = if (regionVisible) View.VISIBLE else View.GONE
                licenseDivider?.visibility = if (regionVisible) View.VISIBLE else View.GONE
            } else {
                numberTextView.apply {
                    text = itemView.context.getString(R.string.car_reg_number_not_exists)
                    contentDescription = text
                }
                regionTextView?.visibility = View.GONE
                licenseDivider?.visibility = View.GONE
            }

             // The warning shows only for a Car whose isStsDoc is false and only when
             // hideDocumentsWarning is off; a CarBrief that is not a Car never shows it.
             itemView.findViewById<ImageView>(R.id.documentsWarningIcon)?.visibility =
                 if (hideDocumentsWarning || (item !is Car || item.isStsDoc)) View.GONE else View.VISIBLE

            // Shown only when inspection is available or the car is invited to service; the text
            // is the invitation count.
            itemView.findViewById<TextView>(R.id.ivAdditional)?.apply {
                visibility =
                    if (item.isInspectionAvailable() || item.invitedToService()) View.VISIBLE else View.GONE

                text = item.countInvitedToService().toString()
                    .ifEmpty { "0" }
            }

            // The selection mark is only touched when a carId was given; it shows on the card
            // whose carId() matches.
            if (isServiceRequest) {
                carId?.let {
                    itemView.findViewById<View>(R.id.ivSelected).apply {
                        visibility = if (it == item.carId()) View.VISIBLE else View.GONE
                    }
                }
            }

            val cardLabel = itemView.findViewById<TextView>(R.id.cardLabel)
            val evacuationsCount = itemView.findViewById<TextView>(R.id.evacuationCount)
            // Padding is cleared first because only the ULT branch adds bottom padding, and a
            // reused view would otherwise keep it.
            evacuationsCount?.setPadding(0, 0, 0, 0)
            // With a card type set, every bound item must be a Car, since each branch casts it. A
            // null count is treated as 0, and the label and count show only when it is above 0.
            when (towTruckCardType) {
                TowTruckCardType.EVA -> {
                    (item as Car).freeEvacuation.let {
                        val cardDefined = (it ?: 0) > 0
                        cardLabel?.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            text = resources.getString(R.string.banner_tow_rolf_evo)
                        }
                        evacuationsCount.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            if (cardDefined) text = it.toString()
                        }
                    }
                }
                // Same as EVA, but reads the tech-card count and label.
                TowTruckCardType.TECH -> {
                    (item as Car).freeTechEvacuations.let {
                        val cardDefined = (it ?: 0) > 0
                        itemView.findViewById<TextView>(R.id.cardLabel)?.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            text = resources.getString(R.string.rolf_near_tech_card_short_label)
                        }
                        evacuationsCount.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            if (cardDefined) text = it.toString()
                        }
                    }
                }
                // Same as EVA, but reads the OPTI count and label.
                TowTruckCardType.OPTI -> {
                    (item as Car).freeOptiEvacuations.let {
                        val cardDefined = (it ?: 0) > 0
                        cardLabel?.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            text = resources.getString(R.string.rolf_near_opti_card_short_label)
                        }
                        evacuationsCount.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            if (cardDefined) text = it.toString()
                        }
                    }
                }
                // For ULT a positive count shows "∞" instead of the number, lifted by 2.px of
                // bottom padding.
                TowTruckCardType.ULT -> {
                    (item as Car).freeUltEvacuations.let {
                        val cardDefined = (it ?: 0) > 0
                        cardLabel?.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            text = resources.getString(R.string.rolf_near_ult_card_short_label)
                        }
                        evacuationsCount.apply {
                            visibility = if (cardDefined) View.VISIBLE else View.GONE
                            if (cardDefined) {
                                text = "∞"
                                setPadding(0, 0, 0, 2.px)
                            }
                        }
                    }
                }
                else -> {
                    // With no card type only the label is hidden; the count view's visibility is
                    // left as set by the layout or an earlier bind.
                    itemView.findViewById<TextView>(R.id.cardLabel)?.visibility = View.GONE
                }
            }
        }
    }
}
