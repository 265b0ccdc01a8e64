/*
 * Narrows a Boolean resource flow to its Resource.Success values by wrapping each collector in
 * RescheduleSuccessOnlyCollector, so other values never reach it.
 */
package ru.cylatra.rolf.fastservice.model

class RescheduleBooleanResultFlow(
    private val source: kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<Boolean>>
) : kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<Boolean>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ru.cylatra.rolf.core.data.Resource<Boolean>>) {
        source.collect(RescheduleSuccessOnlyCollector(collector))
    }
}
