/*
 * Collects links-config resources, passing each to the view model's shared handling and then
 * sending the offer link to the callback.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse

internal class OfferAutogarantLinkCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val offerLink: (String?) -> Unit,
) : FlowCollector<Resource<LinksConfigResponse?>> {
    override suspend fun emit(linksConfig: Resource<LinksConfigResponse?>) {
        viewModel.handle(linksConfig)
        // This runs on every emission, including loading, so the callback can receive null.
        offerLink(linksConfig.data?.offerAutogarant)
    }
}
