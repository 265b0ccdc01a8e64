/*
 * Clears the selected brand item filter, then reopens the brand chooser screen.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.cylatra.rolf.main.Screens

class BrandFilterClear(private val fragment: CatalogFilterFragment) : () -> Unit {

	override fun invoke() {
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			// Waits 500 ms first; the coroutine runs in the view lifecycle scope, so it is
			// cancelled if the view is destroyed.
			delay(500)
			fragment.viewModel.selectItemFilter(null)
			fragment.router.navigateTo(Screens.catalogFilterChooseBrand())
		}
	}
}
