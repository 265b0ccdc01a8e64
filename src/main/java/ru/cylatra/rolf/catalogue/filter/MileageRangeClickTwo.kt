/*
 * Does the same as MileageRangeClickOne: ignores the view and calls setMileageRange.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class MileageRangeClickTwo(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setMileageRange()
	}
}
