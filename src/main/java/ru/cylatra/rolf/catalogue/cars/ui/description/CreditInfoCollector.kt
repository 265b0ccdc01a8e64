/*
 * Collects a boolean flow for the car description fragment; each true value hides its progress
 * indicator and opens an info dialog saying credit information could not be obtained.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog

private class CreditInfoCollector(private val fragment: CarDescriptionFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored.
        if (value) {
            fragment.fadeOutProgress()
            InfoDialog(fragment.getString(R.string.credit_dont_get_information))
                .show(fragment.childFragmentManager, null)
        }
    }
}
