/*
 * Shows CarAndDocument entries as switch rows and turns switch toggles into calls to the owner's
 * switchVehicleOn or switchVehicleOff. The holder reports only a position, which the adapter maps
 * back to an item with getItem. AutoItemCallback decides how list updates are diffed.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.CarAndDocument

class AutoAdapter(
    val switchVehicleOn: (CarAndDocument) -> Unit,
    val switchVehicleOff: (CarAndDocument) -> Unit
) : ListAdapter<CarAndDocument, AutoViewHolder>(AutoItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_switch_auto, parent, false)
        // getItem runs inside these lambdas at toggle time, so the callback receives the item at
        // that position in the current list, not the one bound when the holder was created.
        return AutoViewHolder(
            view = view,
            switchVehicleOn = {
                switchVehicleOn(getItem(it))
            },
            switchVehicleOff = {
                switchVehicleOff(getItem(it))
            }
        )
    }

    override fun onBindViewHolder(holder: AutoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
