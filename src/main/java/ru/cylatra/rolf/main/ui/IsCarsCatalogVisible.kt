/*
 * Shows the cars catalogue only once both class and brand car states have left Initial and the
 * garage is unauthorised or empty.
 */
package ru.cylatra.rolf.main.ui

internal fun isCarsCatalogVisible(
    classCarsState: MainViewModel.CarsState,
    brandCarsState: MainViewModel.CarsState,
    garageState: MainViewModel.GarageState
): Boolean {
    return classCarsState !is MainViewModel.CarsState.Initial &&
        brandCarsState !is MainViewModel.CarsState.Initial &&
        (garageState is MainViewModel.GarageState.NotAuthorized || garageState is MainViewModel.GarageState.Empty)
}
