/*
 * Function object that hands a chosen dealer to updateDealerFilter on the fragment's view model
 * when invoked.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer

internal class DealerFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarDealer) -> Unit {

    override fun invoke(dealer: CatalogueCarDealer) {
        fragment.viewModel.updateDealerFilter(dealer)
    }
}
