/*
 * Shows the user's cars as tappable rows in a RecyclerView and hands the tapped Car to a
 * caller-supplied callback. The list is diffed by carId for identity and by full equality for
 * content. Each row's view holder loads the brand image through ImageHelper and masks the
 * registration number from UserX recording. A throttled tap on a row is turned into its current
 * adapter position, which the adapter maps back to the Car.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.car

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

class CarAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (Car) -> Unit
) : ListAdapter<Car, CarAdapter.Viewholder>(object : DiffUtil.ItemCallback<Car>() {
    override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean {
        // Rows are matched by carId, so a car whose other fields change is rebound in place rather
        // than removed and re-added.
        return oldItem.carId == newItem.carId
    }

    override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean {
        // Any difference reported by Car's equals causes that row to be rebound.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_request_car, parent, false),
            imageHelper
        ) {
            // The holder reports only a position, and the Car is looked up here from the adapter's
            // current list.
            itemClick(getItem(it))
        }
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
            // The position is NO_POSITION while a row is being removed or not yet laid out, so
            // taps in that state are dropped.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
            // Registration number is hidden from UserX session recording
            UserX.addSensitiveView(binding.number)
        }

        fun bind(item: Car) = with(binding) {
            // The URL may be null when the car has no brand, and R.drawable.auto is passed as the
            // alternative drawable.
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
            // %,d groups digits by the default locale; for example, 123456 becomes 123,456 in an
            // English locale.
            mileage.text = "%,d".format(item.actualMileage())
            mileage.contentDescription = "%,d".format(item.actualMileage())
        }
    }
}
