/*
 * Converts a chosen list filter into a transmission value through
 * CatalogListSelectFilter.toCarTransmission and passes it to the view model.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilter

internal class TransmissionSelectAction(private val fragment: CatalogFilterFragment) :
    (CatalogListSelectFilter) -> Unit {

    override fun invoke(filter: CatalogListSelectFilter) {
        fragment.viewModel.selectTransmission(CatalogListSelectFilter.toCarTransmission(filter))
    }

}
