/*
 * Converts a tapped list filter into a drive value with toCarDrive and passes that value to the
 * view model.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilter

class DriveFilterSelect(private val fragment: CatalogFilterFragment) : (CatalogListSelectFilter) -> Unit {
	override fun invoke(filter: CatalogListSelectFilter) {
		fragment.viewModel.selectDrive(CatalogListSelectFilter.toCarDrive(filter))
	}
}
