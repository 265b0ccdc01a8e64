/*
 * Click handler bound at construction to one transmission filter state. Each click converts that
 * state's filter with toCarTransmission and selects the result in the view model, ignoring the
 * clicked view.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilterState

class TransmissionClick(
	private val fragment: CatalogFilterFragment,
	private val transmission: CatalogListSelectFilterState
) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.viewModel.selectTransmission(CatalogListSelectFilter.toCarTransmission(transmission.filter))
	}
}
