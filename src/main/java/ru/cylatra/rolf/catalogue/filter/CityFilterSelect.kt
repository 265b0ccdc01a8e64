/*
 * Forwards a chosen city select filter to the view model unchanged.
 */
package ru.cylatra.rolf.catalogue.filter

class CityFilterSelect(private val fragment: CatalogFilterFragment) : (CatalogSelectFilter) -> Unit {

	override fun invoke(filter: CatalogSelectFilter) {
		fragment.viewModel.selectFilter(filter)
	}
}
