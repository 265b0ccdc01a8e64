/*
 * Does the same as EnginePowerRangeClickOne: ignores the view and calls setEnginePowerRange.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class EnginePowerRangeClickTwo(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setEnginePowerRange()
	}
}
