/*
 * Stores the tapped brand item filter, then navigates to the brand chooser screen through the
 * fragment's router.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.Screens

class BrandFilterSelect(private val fragment: CatalogFilterFragment) : (ItemFilterBrand) -> Unit {

	override fun invoke(filter: ItemFilterBrand) {
		fragment.viewModel.selectItemFilter(filter)
		fragment.router.navigateTo(Screens.catalogFilterChooseBrand())
	}
}
