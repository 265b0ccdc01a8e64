/*
 * Sends each Resource holding a list of years to the view model's handle call. On success it
 * writes the list to mCarYears and then runs the supplied callback.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class CarYearsResourceCollector(
    private val viewModel: CarAddRedesignViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<Resource<List<Int>?>> {
    override suspend fun emit(value: Resource<List<Int>?>) {
        // Only a success callback is given here. The value is written even when the list is null,
        // and always before onSuccess runs.
        viewModel.handle(
            resource = value,
            doOnSuccess = {
                viewModel.mCarYears.value = it.data
                onSuccess.invoke()
            }
        )
    }
}
