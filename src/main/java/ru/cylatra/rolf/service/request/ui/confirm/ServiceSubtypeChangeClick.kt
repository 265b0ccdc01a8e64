/*
 * Handles a click on the subtype entry by showing a subtype change dialog built from the selected
 * service type; no analytics event is logged.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.view.View

class ServiceSubtypeChangeClick(
    private val isChangeable: Boolean,
    private val fragment: ServiceRequestConfirmFragment
): (View) -> Unit {
    override fun invoke(it: View) {
        if (isChangeable) return
        // Without a selected service type, no dialog opens.
        fragment.viewModel.selectedServiceType.value?.let {
            ServiceRequestChangeDialog(ChangeDirection.ServiceSubtype(it)).show(fragment.childFragmentManager, null)
        }
    }
}
