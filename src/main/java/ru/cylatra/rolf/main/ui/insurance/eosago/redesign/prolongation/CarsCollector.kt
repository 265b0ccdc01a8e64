/*
 * Routes each emitted car-list Resource to the view model's handle, with a CarsSuccessHandler as
 * doOnSuccess to publish the list.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class CarsCollector(
    val viewModel: OsagoProlongationViewModel,
) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(
        value: Resource<List<Car>>,
    ) {
        viewModel.handle(value, doOnSuccess = CarsSuccessHandler(viewModel))
    }
}
