/*
 * Handles garage states from a flow, acting only on HasCars.
 */
package ru.cylatra.rolf.fastservice.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.ui.MainViewModel

internal class GarageStateCollector(val fragment: MainRequestServiceFragment, val model: NewServiceRequestViewModel) :
    FlowCollector<MainViewModel.GarageState> {
    override suspend fun emit(value: MainViewModel.GarageState) {
        if (value is MainViewModel.GarageState.HasCars) {
            // All cars, archived ones included, go to the active list.
            fragment.viewModel.addActiveCars(value.cars)
            val cars = value.cars.filter {
                it.archived.not()
            }
            // With exactly one non-archived car and nothing selected yet, that car is chosen
            // automatically; a choice already made is kept.
            if (cars.size == 1) {
                if (model.selectedCar.value == null) {
                    model.setSelectedCar(cars.first())
                }
            }
        }
    }
}
