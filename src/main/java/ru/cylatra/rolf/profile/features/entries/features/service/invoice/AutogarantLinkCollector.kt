/*
 * Collects link-configuration resources and passes each one to the view model's handle first. It
 * then sends its offerAutogarant link to offerLink, or null when the resource carries no data.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse

internal class AutogarantLinkCollector(
    private val viewModel: ServiceInvoiceViewmodel,
    private val offerLink: (String?) -> Unit,
) : FlowCollector<Resource<LinksConfigResponse>> {
    override suspend fun emit(value: Resource<LinksConfigResponse>) {
        viewModel.handle(value)
        offerLink(value.data?.offerAutogarant)
    }
}
