/*
 * Function object that forwards a chosen engine to updateEngineFilter on the fragment's view model
 * when invoked.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine

internal class EngineFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarEngine) -> Unit {

    override fun invoke(engine: CatalogueCarEngine) {
        fragment.viewModel.updateEngineFilter(engine)
    }
}
