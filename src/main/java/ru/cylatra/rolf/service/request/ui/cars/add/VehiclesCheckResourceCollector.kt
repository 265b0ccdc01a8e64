/*
 * Passes each vehicle-check Resource from a flow to the view model's handle call, with maskError
 * set to true. A success with non-null data marks the source as ROLF and applies the
 * characteristics.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.model.CarConfirmationSource

class VehiclesCheckResourceCollector(
    private val viewModel: CarAddRedesignViewModel,
    private val regNumber: String
) : FlowCollector<Resource<AutotekaCharacteristics>> {
    override suspend fun emit(value: Resource<AutotekaCharacteristics>) {
        // On error the collector shows no dialog here. It falls back to getAutoteka with the
        // regNumber given at construction.
        viewModel.handle(
            resource = value,
            maskError = true,
            doOnError = {
                viewModel.getAutoteka(regNumber)
            },
            doOnSuccess = {
                val data = it.data ?: return@handle
                viewModel.carConfirmationSource = CarConfirmationSource.ROLF
                viewModel.updateCharacteristics(data)
            }
        )
    }

}
