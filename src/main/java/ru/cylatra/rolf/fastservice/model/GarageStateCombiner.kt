/*
 * Wraps the view model's garageState as an invokable object, turning the pure flag and car
 * resource into a GarageState.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.MainViewModel

internal class GarageStateCombiner(private val viewModel: NewServiceRequestViewModel) {

    operator fun invoke(
        isPureEnabled: Boolean,
        resource: Resource<List<Car>>?
    ): MainViewModel.GarageState {
        return viewModel.garageState(isPureEnabled, resource)
    }
}
