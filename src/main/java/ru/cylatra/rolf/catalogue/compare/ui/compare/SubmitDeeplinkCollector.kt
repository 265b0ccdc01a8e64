/*
 * For every lookup resource received, passes it to the view model's handle together with a
 * SubmitDeeplinkAction that, when invoked, submits the deeplink's filter built from that
 * resource's data.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

internal class SubmitDeeplinkCollector(
    private val viewModel: NewCatalogCarsViewModel,
    private val deeplink: Deeplink.CatalogCars,
) : FlowCollector<Resource<CatalogueCarLookupModel>> {

    /**
     * The action captures this same value and reads data from it rather than from its success
     * argument; when that data is null it submits nothing.
     */
    override suspend fun emit(value: Resource<CatalogueCarLookupModel>) {
        viewModel.handle(
            resource = value,
            doOnSuccess = SubmitDeeplinkAction(
                lookupValues = value,
                viewModel = viewModel,
                deeplink = deeplink
            ),
        )
    }
}
