/*
 * Wraps a no-argument action that requests links again through the view model with the same
 * callback.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse

private class LinksLegacyRetry(
    private val viewModel: MainViewModel,
    private val callback: (LinksLegacyConfigResponse?) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.getLinks(callback)
    }
}
