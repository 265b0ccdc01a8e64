/*
 * Passes each vehicle-characteristics Resource from a flow to the view model's handle call. An
 * error shows the characteristic-not-found dialog. A success marks the source as AUTOTEKA and
 * applies the characteristics.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.model.CarConfirmationSource

class AutotekaResourceCollector(private val viewModel: CarAddRedesignViewModel) :
    FlowCollector<Resource<AutotekaCharacteristics>> {
    override suspend fun emit(value: Resource<AutotekaCharacteristics>) {
        // A success whose data is null returns early, so neither the source nor the
        // characteristics change.
        viewModel.handle(
            resource = value,
            doOnError = {
                viewModel.showCarCharacteristicNotFoundDialog()
            },
            doOnSuccess = {
                val data = it.data ?: return@handle
                viewModel.carConfirmationSource = CarConfirmationSource.AUTOTEKA
                viewModel.updateCharacteristics(data)
            }
        )
    }
}
