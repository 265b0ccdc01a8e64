/*
 * Function object that forwards a chosen drive type to updateDriveFilter on the fragment's view
 * model when invoked.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive

internal class DriveFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarDrive) -> Unit {

    override fun invoke(drive: CatalogueCarDrive) {
        fragment.viewModel.updateDriveFilter(drive)
    }
}
