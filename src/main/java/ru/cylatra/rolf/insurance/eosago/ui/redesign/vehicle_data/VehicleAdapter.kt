/*
 * Lists cars through a ListAdapter that matches rows by carId and compares their contents with
 * equals. Each row shows the brand image, falling back to R.drawable.auto, plus the name,
 * registration number and grouped mileage, each also set as its content description. The holder
 * reports a tap as an adapter position, and the adapter turns it into the Car at that position
 * before calling itemClick.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.vehicle_data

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

class VehicleAdapter(private val imageHelper: ImageHelper, private val itemClick:(Car) -> Unit):ListAdapter<Car, VehicleAdapter.Viewholder>(object : DiffUtil.ItemCallback<Car>(){
    override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean {
        // Matching on carId lets an edited car be redrawn in place rather than removed and
        // reinserted.
        return oldItem.carId == newItem.carId
    }

    override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean {
        return oldItem == newItem
    }
}){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_car,parent,false), imageHelper){
            // The item is looked up when the tap happens, so the position maps to the list that is
            // current at that moment.
            itemClick(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }



    class Viewholder(view: View, private val imageHelper: ImageHelper, private val click:(Int) -> Unit):RecyclerView.ViewHolder(view){

        private val viewbinding by viewBinding(ItemServiceRequestCarBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // Taps that arrive while the holder has no position, such as during removal, are
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(item:Car){

            // Registered on every bind, so recycled holders register the same view again.
            UserX.addSensitiveView(viewbinding.number)

            imageHelper.displayImage(item.brand?.imageUrl,R.drawable.auto,viewbinding.brand)



            viewbinding.name.run {
                item.brand?.imageUrl
                text = item.name()
                contentDescription = item.name()
            }

            viewbinding.number.run {
                text = item.carRegNumber
                contentDescription = item.carRegNumber
            }

            viewbinding.mileage.run {
                // The default locale sets the grouping separator, e.g. 12345 becomes "12,345" in
                // English.
                text = String.format("%,d",item.actualMileage())
                contentDescription = String.format("%,d",item.actualMileage())
            }
        }
    }
}
