/*
 * Collects EDM-visibility resources by handing each to the view model's handle method.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse

private class EdmVisibleCollector(
    private val viewModel: MainViewModel,
    private val callback: (EdmVisibleResponse?) -> Unit
) : FlowCollector<Resource<EdmVisibleResponse>> {
    override suspend fun emit(value: Resource<EdmVisibleResponse>) {
        viewModel.handle(
            resource = value
        ) {
            // The data may be null and is passed to the callback as is.
            callback(it.data)
        }
    }
}
