package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

/**
 * Function object that applies a chosen importer warranty program to the view model's filter and
 * then clears the search filter.
 */
internal class WarrantyFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarImporter) -> Unit {

    override fun invoke(importer: CatalogueCarImporter) {
        fragment.viewModel.updateWarrantyFilter(importer)
        // As with the brand handler, the search filter is cleared after every warranty change.
        fragment.viewModel.clearSearchFilter()
    }
}
