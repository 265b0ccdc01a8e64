/*
 * RecyclerView adapter listing cars with notification switches. Calling set replaces the whole
 * list. Toggling a row's switch reports that car to the caller and removes the row locally. After
 * each change to the backing list it tells the empty listener whether any rows remain, so the host
 * can show an empty state. Row taps are throttled and forwarded with the bound car.
 */
package ru.cylatra.rolf.catalogue.notifications.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.OnEmptyListener
import ru.cylatra.rolf.databinding.ItemCarNotificationBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CarNotificationAdapter(
    private val emptyListener: OnEmptyListener,
    private val itemClickListener: (CatalogueCar) -> Unit,
    private val switchListener: (CatalogueCar) -> Unit
) : RecyclerView.Adapter<CarNotificationAdapter.CarNotificationViewHolder>() {

    private val data = arrayListOf<CatalogueCar>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarNotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car_notification, parent, false)
        return CarNotificationViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CarNotificationViewHolder, position: Int) {
        val car = data[position]
        holder.bind(car)

        holder.itemView.setThrottleOnClickListener { itemClickListener(car) }

        // A switch change in either direction fires the callback and drops the row.
        holder.switch.setOnCheckedChangeListener { _, _ ->
            switchListener(car)
            // The bound position goes stale once earlier rows are removed
            val index = data.indexOf(car)
            // A negative index means the car is already gone from the list, so the callback still
            // fires but no row is removed. indexOf uses equals, so with duplicate cars the first
            // match is removed.
            if (index >= 0) {
                data.removeAt(index)
                isEmptyData()
                notifyItemRemoved(index)
            }
        }
    }

    fun set(cars: List<CatalogueCar>) {
        data.clear()
        data.addAll(cars)
        // Reports the empty state for the new list, so an empty input triggers onEmpty.
        isEmptyData()
        notifyDataSetChanged()
    }

    private fun isEmptyData() {
        if (data.isNotEmpty()) {
            emptyListener.onNotEmpty()
        } else {
            emptyListener.onEmpty()
        }
    }

    class CarNotificationViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemCarNotificationBinding::bind)
        /**
         * Exposed so the adapter can attach its switch listener on every bind.
         */
        val switch = binding.notifSwitch

        fun bind(data: CatalogueCar) {
            with(binding) {
                val context = view.context
                carName.text = data.getName()
                newLabel.text = context.getString(
                    if (data.isNew()) R.string.car_new else R.string.car_used
                )
                year.text = data.year.toString()
                description.text = data.getDescription()
                price.text = data.getPrice(context)
            }
        }
    }
}
