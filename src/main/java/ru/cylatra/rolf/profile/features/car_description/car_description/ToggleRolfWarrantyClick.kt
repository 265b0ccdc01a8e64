/*
 * Click handler that ignores the clicked view and calls the view model's toggleRolfWarranty.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.view.View

class ToggleRolfWarrantyClick(
    private val model: CarDescriptionViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.toggleRolfWarranty()
    }
}
