/*
 * Does the same as EngineVolumeRangeClickOne: ignores the view and calls setEngineVolumeRange.
 */
package ru.cylatra.rolf.catalogue.filter

import android.view.View

class EngineVolumeRangeClickTwo(private val fragment: CatalogFilterFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.setEngineVolumeRange()
	}
}
