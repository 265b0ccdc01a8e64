package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

/**
 * Function object that forwards a chosen submodel to updateSubmodelFilter on the fragment's view
 * model, without touching the search filter.
 */
internal class SubmodelFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarSubModel) -> Unit {

    override fun invoke(submodel: CatalogueCarSubModel) {
        fragment.viewModel.updateSubmodelFilter(submodel)
    }
}
