/*
 * Renders archived cars as list rows, each showing a brand image, a model line and a formatted
 * license plate. Taps on a row or on its extra control go to the matching callback with the tapped
 * car. Holders report clicks by position, and the adapter maps that position to a car with
 * getItem, so clicks resolve against the current list. Rows are matched by car id, and removeItem
 * submits a shortened copy of the list.
 */
package ru.cylatra.rolf.profile.features.cars_archive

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
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.main.model.CarBrief

class CarArchiveAdapter(
    private val imageHelper: ImageHelper,
    private val itemClickListener: (v: View, car: CarBrief) -> Unit,
    private val additionalClickListener: (v: View, car: CarBrief) -> Unit,
    private val licensePlates: LicensePlates,
) : ListAdapter<CarBrief, CarArchiveAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_archive_car, parent, false)
        // Holders get position-based callbacks instead of a car, so a recycled holder never keeps
        // a stale car.
        return ViewHolder(
            view = itemView,
            imageHelper = imageHelper,
            itemClick = { v, pos -> itemClickListener(v, getItem(pos)) },
            additionalClick = { v, pos -> additionalClickListener(v, getItem(pos)) },
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), licensePlates)
    }

    /**
     * Removes the first element equal to car and submits a new list instance, because ListAdapter
     * ignores a resubmitted identical list; the diff and row removal run asynchronously.
     */
    fun removeItem(car: CarBrief) {
        val list = currentList.toMutableList().apply {
            remove(car)
        }
        submitList(list)
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (v: View, pos: Int) -> Unit,
        private val additionalClick: (v: View, pos: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Listeners are attached once per holder, not per bind. The position is checked at click
         * time because it is NO_POSITION while the holder is being removed or is not bound.
         */
        init {
            UserX.addSensitiveView(itemView.findViewById(R.id.tvLicenseNumber))
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(itemView, bindingAdapterPosition)
            }
            // The extra control is optional: without it in the layout, only the row click is
            // wired. The view passed on is the control itself.
            itemView.findViewById<TextView>(R.id.ivAdditional)?.apply {
                setThrottleOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) additionalClick(this, bindingAdapterPosition)
                }
            }
        }

        fun bind(item: CarBrief, licensePlates: LicensePlates) {
            val icon = item.brand()?.imageUrl
            imageHelper.displayImage(icon, R.drawable.ic_placeholder_brand, itemView.findViewById<ImageView>(R.id.ivBrand))
            // For brand "Kia", model "Rio" and year 2015 this gives "Kia Rio 2015". With no model,
            // it gives a leading space and then the year.
            itemView.findViewById<TextView>(R.id.tvModel).text = buildString {
                item.carModel()?.brandName?.let { append(it) }
                if (item.carModel() != null)
                    append(" ${item.carModel()?.name}")
                if (item.carYear() != null)
                    append(" ${item.carYear()}")
            }
            itemView.findViewById<TextView>(R.id.tvLicenseNumber).text = buildString {
                append("Гос. номер: ")
                // A null registration number and a parse that joins to an empty string both fall
                // back to the not-exists text.
                val carParts = item.carRegNumber()?.let { licensePlates.parse(it) }?.joinToString(" ")
                if (carParts.isNullOrEmpty()) {
                    append(itemView.context.getString(R.string.car_reg_number_not_exists))
                } else {
                    append(carParts)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CarBrief>() {
        override fun areItemsTheSame(oldItem: CarBrief, newItem: CarBrief): Boolean {
            // Identity is the car id alone, so an updated CarBrief with the same id counts as the
            // same row.
            return oldItem.carId() == newItem.carId()
        }

        override fun areContentsTheSame(oldItem: CarBrief, newItem: CarBrief): Boolean {
            return false
        }
    }
}
