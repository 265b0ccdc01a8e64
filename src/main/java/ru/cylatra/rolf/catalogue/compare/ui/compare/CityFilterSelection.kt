/*
 * Function object that forwards a chosen city filter entry to updateCityFilter on the fragment's
 * view model.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter

internal class CityFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogSelectFilter) -> Unit {

    override fun invoke(city: CatalogSelectFilter) {
        fragment.viewModel.updateCityFilter(city)
    }
}
