/*
 * Binds one driver-license row whose switch shows whether fines monitoring is on for that
 * document, and reports user toggles to the adapter by row position through the on and off
 * callbacks.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemSwitchDriverLicenseBinding
import ru.cylatra.rolf.main.api.responses.data.UserDocument

class DriverLicenseViewHolder(
    view: View,
    val switchDriverLicenseOn: (position: Int) -> Unit,
    val switchDriverLicenseOff: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemSwitchDriverLicenseBinding::bind)

    fun bind(item: UserDocument?) {
        //Снимаем слушатель, чтобы установка состояния не вызывала колбэки
        binding.isDriverLicense.setOnCheckedChangeListener(null)
        // Only an exact true turns the switch on, so a null item or a null flag shows as off.
        binding.isDriverLicense.isChecked = item?.finesMonitoringEnabled == true
        binding.isDriverLicense.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The position is NO_POSITION while the holder is detached or the adapter is
                // mid-update, so such toggles are dropped instead of reported as -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) switchDriverLicenseOn(bindingAdapterPosition)
            } else {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) switchDriverLicenseOff(bindingAdapterPosition)
            }
        }

    }
}
