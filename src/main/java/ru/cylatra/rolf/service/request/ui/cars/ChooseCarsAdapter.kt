/*
 * Shows cars as tappable rows for choosing one in a service request. Each row shows a brand image,
 * the car name, its registration number and its mileage. A tap passes the chosen Car to itemClick.
 * The adapter gives each holder a position-based callback, and the Car is looked up from the
 * current list only when the row is tapped. Updates arrive through submitList, and DiffUtil
 * matches rows by carId.
 */
package ru.cylatra.rolf.service.request.ui.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemServiceRequestCarBinding
import ru.cylatra.rolf.main.model.Car

class ChooseCarsAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (Car) -> Unit
) : ListAdapter<Car, ChooseCarsAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Car>() {

        /**
         * Rows are matched by carId alone, so a changed car that keeps its id is updated in place
         * instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean {
            return (oldItem.carId == newItem.carId)
        }

        /**
         * Uses Car equality, so any field that differs makes that row rebind.
         */
        override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean {
            return oldItem == newItem
        }
    }
) {

    // Takes a position callback instead of a Car, so the click listener is set once per holder and
    // stays valid after rebinding.
    class Viewholder(
        view: View,
        private val imageHelper: ImageHelper,
        private val click: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemServiceRequestCarBinding>()

        init {
            // bindingAdapterPosition is NO_POSITION while the holder is being removed or is not
            // yet laid out; skipping it keeps getItem from receiving -1. Throttling drops rapid
            // repeat taps.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
            // Registers the registration-number view with UserX as sensitive, once per holder
            // because holders are reused.
            UserX.addSensitiveView(binding.number)
        }

        fun bind(item: Car) {
            with(binding) {
                // Falls back to R.drawable.auto when brand or its imageUrl is null.
                imageHelper.displayImage(
                    item.brand?.imageUrl,
                    R.drawable.auto,
                    brand
                )
                item.brand?.imageUrl
                name.text = item.name()
                name.contentDescription = item.name()
                number.text = item.carRegNumber
                number.contentDescription = item.carRegNumber
                // "%,d" inserts the default locale's grouping separator, so 123456 becomes
                // "123,456" in an English locale. The content description gets the same text for
                // screen readers.
                mileage.text = String.format("%,d", item.actualMileage())
                mileage.contentDescription = String.format("%,d", item.actualMileage())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_service_request_car, parent, false
            ),
            imageHelper,
            { position -> itemClick.invoke(getItem(position)) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }
}
