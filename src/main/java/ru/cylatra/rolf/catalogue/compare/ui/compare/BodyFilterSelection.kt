/*
 * Function object that passes a chosen body type to updateBodyFilter on the fragment's view model
 * when invoked.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody

internal class BodyFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarBody) -> Unit {

    override fun invoke(body: CatalogueCarBody) {
        fragment.viewModel.updateBodyFilter(body)
    }
}
