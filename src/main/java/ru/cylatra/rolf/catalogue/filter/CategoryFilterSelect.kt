/*
 * Forwards a chosen category select filter to the view model unchanged.
 */
package ru.cylatra.rolf.catalogue.filter

class CategoryFilterSelect(private val fragment: CatalogFilterFragment) : (CatalogSelectFilter) -> Unit {

	override fun invoke(filter: CatalogSelectFilter) {
		fragment.viewModel.selectFilter(filter)
	}
}
