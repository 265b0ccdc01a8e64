/*
 * Forwards a selected description category to the fragment's view model through selectCarCategory;
 * selection does nothing else here.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory

private class CategorySelectAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (CarDescriptionCategory) -> Unit {
    override fun invoke(it: CarDescriptionCategory) {
        fragment.viewModel.selectCarCategory(it)
    }
}
