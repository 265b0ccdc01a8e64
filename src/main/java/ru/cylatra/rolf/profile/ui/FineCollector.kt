/*
 * Passes on only the data of each incoming Resource of Fine, possibly null, and drops the rest of
 * the wrapper.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.Fine

class FineCollector(
    private val downstream: FlowCollector<Fine?>
) : FlowCollector<Resource<Fine>> {

    override suspend fun emit(value: Resource<Fine>) {
        downstream.emit(value.data)
    }
}
