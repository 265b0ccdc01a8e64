package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType

/**
 * Function object that passes a chosen sorting type to applyCatalogSort on the fragment's view
 * model when invoked.
 */
internal class SortingSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CarSortingType) -> Unit {

    override fun invoke(sort: CarSortingType) {
        fragment.viewModel.applyCatalogSort(sort)
    }
}
