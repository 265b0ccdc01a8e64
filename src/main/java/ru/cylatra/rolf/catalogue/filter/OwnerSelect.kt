/*
 * Passes the owner value, possibly null, first to the fragment and then to the view model.
 */
package ru.cylatra.rolf.catalogue.filter

class OwnerSelect(private val fragment: CatalogFilterFragment) : (Int?) -> Unit {
	override fun invoke(owner: Int?) {
		fragment.selectOwner(owner)
		fragment.viewModel.selectOwnersTo(owner)
	}
}
