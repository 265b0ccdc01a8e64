/*
 * Sets the diff rules for UserDocument lists. Both checks return false, so DiffUtil never matches
 * an old item to a new one, and each submitted list rebinds every row.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.UserDocument

class DriverLicenseItemCallback : DiffUtil.ItemCallback<UserDocument>() {

    override fun areItemsTheSame(oldItem: UserDocument, newItem: UserDocument): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: UserDocument, newItem: UserDocument): Boolean {
        return false
    }
}
