/*
 * Click handler that ignores the clicked view and calls the view model's toggleImporterWarranty.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.view.View

class ToggleImporterWarrantyClick(
    private val model: CarDescriptionViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.toggleImporterWarranty()
    }
}
