/*
 * A RecyclerView list adapter shows cars with a brand image, name, registration number and
 * formatted mileage. DiffUtil compares cars by id to detect moves and by equality to detect
 * changes. Each view holder reports taps by adapter position. The adapter turns that position back
 * into a Car for the caller's click callback.
 */
package ru.cylatra.rolf.profile.features.documents.cars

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

class Adapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (Car) -> Unit
) : ListAdapter<Car, Adapter.Viewholder>(
    object : DiffUtil.ItemCallback<Car>() {
        /**
         * Cars with the same carId count as one item even if other fields changed, so the row
         * updates in place.
         */
        override fun areItemsTheSame(oldItem: Car, newItem: Car) =
            oldItem.carId == newItem.carId

        /**
         * Uses Car's equals; any differing field triggers a rebind of the row.
         */
        override fun areContentsTheSame(oldItem: Car, newItem: Car) =
            oldItem == newItem
    }
) {

    // The click lambda resolves the car at tap time, so the callback gets the current item even
    // after list updates.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Viewholder(
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_car, parent, false),
        imageHelper = imageHelper,
        click = { position ->
            itemClick(getItem(position))
        }
    )


    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(
        view: View,
        private val imageHelper: ImageHelper,
        private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemServiceRequestCarBinding.bind(it.itemView) }

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION appears while the item is being removed or the list is
                // recalculating; such taps are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
            // Registration number is masked in UserX session recordings
            UserX.addSensitiveView(binding.number)
        }

        fun bind(item: Car) {
            // A missing brand or image URL is passed as null, and the auto drawable is supplied as
            // the fallback image.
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
            // "%,d" groups digits with the default locale's separator, e.g. 123456 becomes
            // "123,456" in an English locale.
            binding.mileage.text = "%,d".format(item.actualMileage())
            binding.mileage.contentDescription = "%,d".format(item.actualMileage())
        }
    }
}
