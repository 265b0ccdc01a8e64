/*
 * Function object that forwards a chosen car model to updateModelFilter on the fragment's view
 * model when invoked.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel

internal class ModelFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarModel) -> Unit {

    override fun invoke(model: CatalogueCarModel) {
        fragment.viewModel.updateModelFilter(model)
    }
}
