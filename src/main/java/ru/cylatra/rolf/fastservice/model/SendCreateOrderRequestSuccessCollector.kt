/*
 * Runs the success action once for each emitted value and ignores the value itself, so an emitted
 * error also triggers it.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestSuccessCollector(
    private val successAction: () -> Unit,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        successAction()
    }
}
