/*
 * Shows garage cars in a RecyclerView list and turns row taps into one of three callbacks. The
 * diff callback matches rows by id. When only the checkable flag or only the checked flag changed,
 * it emits a marker payload, so bind updates just that checkbox property before rebinding the
 * other fields. Each ViewHolder installs its click listeners once, at creation. At tap time it
 * looks up the car at its position in the adapter's current list, so the callback receives the
 * item shown there now. submitData replaces the list and then asks for a rebind without payload of
 * every counted row.
 */
package ru.cylatra.rolf.main.ui.profile.garage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.ItemGarageCarBinding
import ru.cylatra.rolf.main.ui.profile.garage.data.GarageCar

class GarageAdapter(
    private val imageHelper: ImageHelper,
    private val licensePlates: LicensePlates,
    private val onItemClick: (GarageCar) -> Unit,
    private val onItemCheck: (GarageCar) -> Unit,
    private val onDocumentsClick: (GarageCar) -> Unit
) : ListAdapter<GarageCar, GarageAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<GarageCar>() {
        /**
         * Rows are matched by car id alone, so two entries with equal ids are treated as one row
         * whose contents may have changed.
         */
        override fun areItemsTheSame(oldItem: GarageCar, newItem: GarageCar): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares whole items with equals. Any differing field makes DiffUtil ask
         * getChangePayload below and rebind the row.
         */
        override fun areContentsTheSame(oldItem: GarageCar, newItem: GarageCar): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: GarageCar, newItem: GarageCar): Any? {
            // If both flags change no payload is sent, so the row is fully rebound.
            return if (oldItem.checkable != newItem.checkable && oldItem.checked != newItem.checked) {
                null
            } else if (oldItem.checkable != newItem.checkable) {
                ChangeCheckablePayload
            } else if (oldItem.checked != newItem.checked) {
                ChangeCheckedPayload
            } else {
                // The flags are equal but another field differs, for example a changed name, so no
                // payload is sent and the row is fully rebound.
                null
            }
        }
    }
) {

    object ChangeCheckablePayload
    object ChangeCheckedPayload

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_garage_car, parent, false),
            imageHelper = imageHelper,
            licensePlates = licensePlates,
            onClick = { position ->
                currentList.getOrNull(position)?.let { car ->
                    if (car.checkable) {
                        // While the car is checkable, a tap on the row or checkbox goes to
                        // onItemCheck instead of onItemClick. getOrNull above drops taps whose
                        // position is no longer inside currentList.
                        onItemCheck.invoke(car)
                    } else {
                        onItemClick.invoke(car)
                    }
                }
            },
            onDocumentsClick = { position ->
                currentList.getOrNull(position)?.let { car ->
                    onDocumentsClick.invoke(car)
                }
            }
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Delegates with an empty payload list, which bind treats as a full rebind of both
        // checkbox properties and every other view.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val item = getItem(position)
        holder.bind(item, payloads)
    }

    fun submitData(content: List<GarageCar>) {
        submitList(content)
        // Requests a rebind without payload of every row counted by itemCount, so those rows
        // refresh even when the diff reports them unchanged.
        notifyItemRangeChanged(0, itemCount)
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val licensePlates: LicensePlates,
        private val onClick: (position: Int) -> Unit,
        private val onDocumentsClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding {
            ItemGarageCarBinding.bind(
                it.itemView
            )
        }

        init {
            // The listeners read bindingAdapterPosition when tapped, and a NO_POSITION value,
            // meaning the row is being removed or is not yet laid out, is ignored.
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition)
            }

            // The checkbox forwards to the same onClick as the row, so checking it follows the
            // same checkable or not-checkable routing as a row tap.
            binding.checkBoxSelection.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition)
            }

            binding.documentsWarningIcon.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDocumentsClick(bindingAdapterPosition)
            }

            // Both plate views are registered with UserX as sensitive once per holder, since a
            // holder is reused for many cars.
            UserX.addSensitiveView(binding.registrationNumberText)
            UserX.addSensitiveView(binding.registrationNumberRegion)
        }

        fun bind(item: GarageCar, payloads: List<Any>) {
            with(binding) {
                // A single payload updates only its checkbox field. With none or several, both
                // checkbox fields are set, and every field below is always rebound.
                when (payloads.singleOrNull()) {
                    ChangeCheckablePayload -> binding.checkBoxSelection.isVisible = item.checkable
                    ChangeCheckedPayload -> binding.checkBoxSelection.isChecked = item.checked
                    else -> {
                        binding.checkBoxSelection.isVisible = item.checkable
                        binding.checkBoxSelection.isChecked = item.checked
                    }
                }

                imageHelper.displayImage(
                    url = item.brandLogoUrl,
                    placeHolderId = R.drawable.auto,
                    imageView = brandIcon
                )
                nameText.text = item.name

                // parse runs only on a non-null number. A null number or an empty result takes the
                // fallback branch.
                val plates = item.registrationNumber?.let { licensePlates.parse(it) }
                if (!plates.isNullOrEmpty()) {
                    // The last parsed part becomes the region and the rest are joined with spaces.
                    // For example, parts [A, 123, BC, 77] give text "A 123 BC" and region "77",
                    // while a single part [X] gives empty text and region "X".
                    val suffix = plates.lastOrNull() ?: ""
                    val number = plates.dropLast(1).joinToString(" ")
                    registrationNumberText.text = number
                    registrationNumberRegion.text = suffix
                    registrationNumberRegion.isVisible = suffix.isNotEmpty()
                } else {
                    registrationNumberText.text = itemView.context
                        .getString(R.string.car_reg_number_not_exists)
                    // The region view keeps the text left from a recycled row but is hidden, so
                    // that text is not shown.
                    registrationNumberRegion.isVisible = false
                }

                // The warning icon appears only for cars without documents, and tapping it reaches
                // onDocumentsClick.
                documentsWarningIcon.isVisible = !item.hasDocuments
            }
        }
    }
}
