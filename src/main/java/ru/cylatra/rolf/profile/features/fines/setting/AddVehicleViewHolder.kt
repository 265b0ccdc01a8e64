/*
 * Holds one add-vehicle row, reaches its views through a view-binding delegate, and wires the root
 * click once, at construction, to report the holder's adapter position.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemAddVehicleBinding

class AddVehicleViewHolder(
    view: View,
    val addVehicleClick: (
        position: Int
    ) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemAddVehicleBinding::bind)

    init {
        binding.root.setThrottleOnClickListener {
            // The position is read when the click happens rather than captured in init, so it
            // follows the row if the list moves it.
            addVehicleClick(bindingAdapterPosition)
        }
    }
}
