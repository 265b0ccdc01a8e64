package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

// Passes each send result resource to the view model's handler
private class SendCarInfoCollector(
    private val model: CarDescriptionViewModel,
    private val result: (Boolean) -> Unit
) : FlowCollector<Resource<Boolean>> {
    @Suppress("ThrowableNotThrown")
    override suspend fun emit(value: Resource<Boolean>) {
        // A new SendCarInfoResult wraps the same callback for every emitted resource.
        model.handle(value, doOnSuccess = SendCarInfoResult(result)::invoke)
    }
}
