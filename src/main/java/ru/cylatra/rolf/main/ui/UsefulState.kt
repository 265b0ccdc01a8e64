/*
 * Picks the useful tab state. It is Visible only when the tab may be shown and the garage resource
 * holds at least one non-archived car; otherwise it is Hidden, including when the resource or its
 * data is null.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal fun MainViewModel.usefulState(
    canShowUsefulTab: Boolean,
    garageResource: Resource<List<Car>>?
): MainViewModel.GarageState {
    return if (!canShowUsefulTab) {
        MainViewModel.UsefulState.Hidden
    } else {
        val hasVisibleCars =
            garageResource?.data?.any { car -> !car.archived } == true
        if (hasVisibleCars) {
            MainViewModel.UsefulState.Visible
        } else {
            MainViewModel.UsefulState.Hidden
        }
    }
}
