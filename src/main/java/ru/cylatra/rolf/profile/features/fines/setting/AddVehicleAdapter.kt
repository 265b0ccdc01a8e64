/*
 * Creates add-vehicle rows for a RecyclerView list of strings and passes each row's click position
 * to the addVehicleClick callback supplied by the owner. The strings themselves are never read, so
 * every row shows its inflated layout unchanged.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class AddVehicleAdapter(
    val addVehicleClick: (position: Int) -> Unit
) : ListAdapter<String, AddVehicleViewHolder>(AddVehicleItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddVehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_vehicle, parent, false)
        return AddVehicleViewHolder(view) { position ->
            addVehicleClick(position)
        }
    }

    override fun onBindViewHolder(holder: AddVehicleViewHolder, position: Int) {
    }

}
