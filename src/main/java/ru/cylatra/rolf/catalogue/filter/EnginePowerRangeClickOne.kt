/*
 * Ignores the clicked view and calls the fragment's setEnginePowerRange on each click.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class EnginePowerRangeClickOne(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setEnginePowerRange()
	}
}
