package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission

/**
 * Passes a selected transmission chip to the view model's transmission filter.
 */
internal class TransmissionFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarTransmission) -> Unit {

    override fun invoke(transmission: CatalogueCarTransmission) {
        fragment.viewModel.updateTransmissionFilter(transmission)
    }
}
