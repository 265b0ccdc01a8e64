/*
 * Stores the tapped brand item filter in the view model, then navigates to the generation chooser
 * screen.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.Screens

class BrandFilterGenerationSelect(private val fragment: CatalogFilterFragment) : (ItemFilterBrand) -> Unit {

	override fun invoke(filter: ItemFilterBrand) {
		fragment.viewModel.selectItemFilter(filter)
		fragment.router.navigateTo(Screens.catalogFilterChooseGeneration())
	}
}
