/*
 * Sets the diff rules for CarAndDocument lists. Both checks return false, so on each submitList
 * DiffUtil treats every old and new item as different and replaces all rows.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.CarAndDocument

class AutoItemCallback : DiffUtil.ItemCallback<CarAndDocument>() {

    override fun areItemsTheSame(oldItem: CarAndDocument, newItem: CarAndDocument): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: CarAndDocument, newItem: CarAndDocument): Boolean {
        return false
    }
}
