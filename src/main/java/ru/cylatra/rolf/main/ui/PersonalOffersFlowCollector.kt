/*
 * Passes each whole resource, not just its data, to the model's mapToPersonalOffersState and emits
 * the result. Every upstream item therefore yields exactly one emission, with or without data.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PersonalOffersFlowCollector(
    private val collector: FlowCollector<MainViewModel.PersonalOffersState>,
    private val model: MainViewModel
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        val result: Resource<Boolean> = value
        val mapToPersonalOffersState = model.mapToPersonalOffersState(result)
        collector.emit(mapToPersonalOffersState)
    }
}
