/*
 * Feeds profile-car results into the view model. Loading is ignored, while Success and Error both
 * set carsLoaded and recompute the loading state.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class CarsCollector(
    private val viewModel: NearRegistrationViewModel
) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(value: Resource<List<Car>>) {
        if (value is Resource.Loading) return
        if (value is Resource.Success) {
            viewModel.carsLoaded = true
            // A Success with null data is passed on as an empty list, so the car list is still
            // replaced.
            viewModel.updateCars(value.data ?: emptyList())
            viewModel.updateLoadingState()
            return
        }
        if (value is Resource.Error) {
            // carsLoaded is set even on failure so loading can finish before setError reports the
            // message.
            viewModel.carsLoaded = true
            viewModel.updateLoadingState()
            viewModel.setError(value.failure.message())
        }
    }
}
