/*
 * Forwards each resource's data straight to the callback, with no view-model handling, so null
 * data is passed on unchecked.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse

private class LinksV2Collector(
    private val callback: (LinksConfigResponse?) -> Unit
) : FlowCollector<Resource<LinksConfigResponse>> {
    override suspend fun emit(value: Resource<LinksConfigResponse>) {
        callback(value.data)
    }
}
