/*
 * Hands legacy link-config resources to the view model's handle method. The handler lambda stores
 * the chat web socket URL in the view model's holder, then gives the data to the callback.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse

private class LinksLegacyCollector(
    private val viewModel: MainViewModel,
    private val callback: (LinksLegacyConfigResponse?) -> Unit
) : FlowCollector<Resource<LinksLegacyConfigResponse>> {
    override suspend fun emit(value: Resource<LinksLegacyConfigResponse>) {
        viewModel.handle(
            response = value
        ) { response ->
            response.data?.chatWebSocketUrl?.let {
                // Only a non-null URL overwrites the holder, so a missing field keeps the earlier
                // value.
                viewModel.baseUrlConfigHolder.webSocketUrl = it
            }
            callback(response.data)
        }
    }
}
