/*
 * Ignores the clicked view and calls the fragment's setYearRange on each click.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class YearRangeClickOne(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setYearRange()
	}
}
