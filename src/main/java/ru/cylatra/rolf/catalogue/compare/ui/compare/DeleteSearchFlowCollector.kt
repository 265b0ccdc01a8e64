/*
 * Collects the result stream of deleting a saved search. Each emission is logged to analytics with
 * a success flag and the filter id, then handed to the view model's handle with only a success
 * action.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource

private open class DeleteSearchFlowCollector(
    private val viewModel: NewCatalogCarsViewModel,
    private val filterById: CatalogueCarFilter,
    private val failureActionDelete: () -> Unit
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        // This is logged before handling, so failed results are recorded too.
        viewModel.analyticsTracker.logEvent(
            AnalyticsEvent.SearchDelete(
                resource is Resource.Success,
                filterById.id
            )
        )
        viewModel.handle(resource, doOnSuccess = DeleteSearchSuccessAction(
            viewModel,
            failureActionDelete
        ))
    }

}
