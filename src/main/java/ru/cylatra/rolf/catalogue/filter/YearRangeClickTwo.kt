/*
 * Does the same as YearRangeClickOne: ignores the view and calls setYearRange.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class YearRangeClickTwo(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setYearRange()
	}
}
