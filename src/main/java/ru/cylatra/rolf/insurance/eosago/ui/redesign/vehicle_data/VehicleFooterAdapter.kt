/*
 * Supplies a clickable footer row for the vehicle list as a separate ListAdapter over Unit items,
 * so one footer appears for each Unit submitted. Binding does nothing because the layout holds no
 * data, and each tap calls click.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.vehicle_data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

class VehicleFooterAdapter(private val click:() -> Unit):ListAdapter<Unit,VehicleFooterAdapter.Viewholder>(object: DiffUtil.ItemCallback<Unit>(){
    /**
     * Returning false in both checks makes DiffUtil treat every Unit as new, so a resubmitted
     * footer is removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = false

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = false

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_cars_footer,parent,false)){
            click()
        }
    }

    // Intentionally empty: the footer layout is static.
    override fun onBindViewHolder(holder: Viewholder, position: Int) {

    }


    class Viewholder(view:View, itemClick:() -> Unit):RecyclerView.ViewHolder(view){

        init {
            itemView.setThrottleOnClickListener {
                itemClick()
            }
        }
    }
}
