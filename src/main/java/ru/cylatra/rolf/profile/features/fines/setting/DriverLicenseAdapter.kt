/*
 * Lists UserDocument entries as driver licence switch rows and forwards toggles to
 * switchDriverLicenseOn or switchDriverLicenseOff. The holder hands back a position. The adapter
 * lambdas turn that position into the UserDocument currently there, using getItem when the event
 * fires. DriverLicenseItemCallback sets how newly submitted lists are diffed.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.UserDocument

class DriverLicenseAdapter(
    val switchDriverLicenseOn: (UserDocument) -> Unit,
    val switchDriverLicenseOff: (UserDocument) -> Unit
) : ListAdapter<UserDocument, DriverLicenseViewHolder>(DriverLicenseItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverLicenseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_switch_driver_license, parent, false)
        return DriverLicenseViewHolder(
            view = view,
            switchDriverLicenseOn = {
                switchDriverLicenseOn(getItem(it))
            },
            switchDriverLicenseOff = {
                switchDriverLicenseOff(getItem(it))
            }
        )
    }

    override fun onBindViewHolder(holder: DriverLicenseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
