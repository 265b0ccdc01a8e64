/*
 * Lists Car items for the sale-offer flow and reports the tapped Car through itemClick.
 * onCreateViewHolder gives each holder a position-based callback, and getItem turns that position
 * into the current Car only at tap time, so taps follow the list after updates. Each holder shows
 * the brand image, name, registration number and grouped mileage.
 */
package ru.cylatra.rolf.sale_offer.ui.choose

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

class SaleOfferCarChooseAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (Car) -> Unit
) : ListAdapter<Car, SaleOfferCarChooseAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Car>() {
        /**
         * Rows match by carId and compare contents by Car equality, so a car that changes but
         * keeps its id is rebound in place instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean =
            oldItem.carId == newItem.carId

        override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_request_car, parent, false)
        return Viewholder(view, imageHelper) { itemClick(getItem(it)) }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(
        view: View,
        private val imageHelper: ImageHelper,
        private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemServiceRequestCarBinding::bind)

        init {
            // The NO_POSITION check drops taps while the holder is unbound or its item is being
            // removed, when getItem would get an invalid position.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
            // Registers the registration-number view with UserX as sensitive once per holder,
            // which covers every row the holder is later reused for.
            UserX.addSensitiveView(binding.number)
        }

        fun bind(item: Car) {
            imageHelper.displayImage(
                item.brand?.imageUrl,
                R.drawable.auto,
                binding.brand
            )
            item.brand?.imageUrl
            binding.name.text = item.name()
            binding.name.contentDescription = item.name()
            binding.number.text = item.carRegNumber
            binding.number.contentDescription = item.carRegNumber
            // "%,d" adds the default locale's grouping separators, so 123456 becomes "123,456" in
            // an English locale; the same text is also set as the content description.
            binding.mileage.text = item.actualMileage().let { String.format("%,d", it) }
            binding.mileage.contentDescription = item.actualMileage().let { String.format("%,d", it) }
        }
    }
}
