package ru.cylatra.rolf.profile.features.fines.setting

import androidx.recyclerview.widget.DiffUtil

/**
 * Both checks return false, like the other row callbacks of this screen, so every submitted list
 * rebinds the add-vehicle row.
 */
class AddVehicleItemCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return false
    }
}
