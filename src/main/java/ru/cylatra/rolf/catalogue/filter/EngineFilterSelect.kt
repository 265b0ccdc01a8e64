/*
 * Converts a tapped list filter into an engine value with toCarEngine and passes that value to the
 * view model.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilter

class EngineFilterSelect(private val fragment: CatalogFilterFragment) : (CatalogListSelectFilter) -> Unit {
	override fun invoke(filter: CatalogListSelectFilter) {
		fragment.viewModel.selectEngine(CatalogListSelectFilter.toCarEngine(filter))
	}
}
