/*
 * Ignores the clicked view and calls the fragment's setMileageRange on each click.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class MileageRangeClickOne(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setMileageRange()
	}
}
