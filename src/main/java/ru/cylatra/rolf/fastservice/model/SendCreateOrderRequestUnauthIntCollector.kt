/*
 * Reads the String data of each emitted resource as an Int and hands the result to the success
 * action.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestUnauthIntCollector(
    private val successAction: (Int?) -> Unit,
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        // Null data or non-numeric text such as "12a" gives null instead of throwing.
        successAction(value.data?.toIntOrNull())
    }
}
