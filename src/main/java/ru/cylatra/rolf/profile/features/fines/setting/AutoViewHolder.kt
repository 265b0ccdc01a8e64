/*
 * Binds one CarAndDocument to a switch row. The switch text is the car's name and registration
 * number, and its checked state mirrors the document's fines monitoring flag. User toggles are
 * reported as the holder's adapter position: to switchVehicleOn when checked and to
 * switchVehicleOff when cleared.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.databinding.ItemSwitchAutoBinding
import ru.cylatra.rolf.main.api.responses.data.CarAndDocument

class AutoViewHolder(
    view: View,
    val switchVehicleOn: (
        position: Int
    ) -> Unit,
    val switchVehicleOff: (
        position: Int
    ) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemSwitchAutoBinding::bind)

    init {
        UserX.addSensitiveView(binding.isAuto)
    }

    fun bind(item: CarAndDocument) {
        binding.isAuto.text = item.car?.nameRegNum()
        // Removing the old listener first stops the isChecked assignment below from firing the on
        // or off callback when a recycled row is rebound.
        binding.isAuto.setOnCheckedChangeListener(null)
        // A null document or a null flag leaves the switch off.
        binding.isAuto.isChecked = item.document?.finesMonitoringEnabled == true
        binding.isAuto.setOnCheckedChangeListener { _, isChecked ->
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            if (isChecked) switchVehicleOn(bindingAdapterPosition)
            else switchVehicleOff(bindingAdapterPosition)
        }
    }

}
