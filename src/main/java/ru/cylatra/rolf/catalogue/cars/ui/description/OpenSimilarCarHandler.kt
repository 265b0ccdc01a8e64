/*
 * Opens the description screen for a selected similar car by passing that car straight to the
 * fragment's router.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

private class OpenSimilarCarHandler(
    private val fragment: CarDescriptionFragment
) : (CatalogueCar) -> Unit {
    override fun invoke(it: CatalogueCar) {
        fragment.router.navigateTo(Screens.catalogCarDescription(it))
    }
}
