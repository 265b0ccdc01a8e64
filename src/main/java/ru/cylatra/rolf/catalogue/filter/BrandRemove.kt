/*
 * Passes a list position to the view model to remove that brand.
 */
package ru.cylatra.rolf.catalogue.filter

class BrandRemove(private val fragment: CatalogFilterFragment) : (Int) -> Unit {

	override fun invoke(position: Int) {
		fragment.viewModel.removeBrand(position)
	}
}
