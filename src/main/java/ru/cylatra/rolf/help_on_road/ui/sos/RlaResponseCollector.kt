/*
 * Feeds Boolean resources into the view model by passing each one to handle with a doOnSuccess
 * callback that stores it through setRlaRequestValue.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

private class RlaResponseCollector(
    private val viewModel: SosViewModel
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        viewModel.handle(
            resource = value,
            doOnSuccess = { viewModel.setRlaRequestValue(it) }
        )
    }
}
