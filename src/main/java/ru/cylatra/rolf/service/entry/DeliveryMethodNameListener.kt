/*
 * Shows the name of the selected delivery type in the fragment's binding, or hides the delivery
 * method container when that name is blank.
 */
package ru.cylatra.rolf.service.entry

import android.view.View
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel

internal class DeliveryMethodNameListener(
    private val fragment: ServiceEntryScrollableFragment
) : Function1<List<DeliveryTypeModel>?, Unit> {
    override fun invoke(list: List<DeliveryTypeModel>?) {
        // A null list, no selected item or a null name skips this branch, so the text is then set
        // to null.
        if (list?.firstOrNull { it.isSelected }?.name?.isBlank() == true) {
            fragment.binding.deliveryMethodContainer.visibility = View.GONE
            return
        }
        fragment.binding.textViewNameOfDeliveryMethod.text = list?.firstOrNull { it.isSelected }?.name
    }
}
