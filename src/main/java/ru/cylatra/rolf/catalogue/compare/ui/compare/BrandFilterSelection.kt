/*
 * Function object that applies a chosen brand to the fragment's view model brand filter and then
 * resets its search filter.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand

internal class BrandFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarBrand) -> Unit {

    override fun invoke(brand: CatalogueCarBrand) {
        fragment.viewModel.updateBrandFilter(brand)
        // Along with the warranty handler, a brand change also clears the search filter; the body,
        // city and dealer handlers do not.
        fragment.viewModel.clearSearchFilter()
    }
}
