/*
 * Collects the result stream of saving a search. Each emission is logged with a success flag and
 * the filter, then passed to the add-search error or success action.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource

private open class SaveSearchFlowCollector(
    private val viewModel: NewCatalogCarsViewModel,
    private val car: CatalogueCarFilter,
    private val failureActionAdd: () -> Unit
) : FlowCollector<Resource<CatalogueCarFilter>> {
    override suspend fun emit(resource: Resource<CatalogueCarFilter>) {
        viewModel.analyticsTracker.logEvent(
            AnalyticsEvent.SearchSave(
                resource is Resource.Success,
                car
            )
        )
        // This runs for every emission, before the outcome is handled, and registers the view
        // model's current filter if one is set. On success, AddSearchSuccessAction also registers
        // the returned filter.
        viewModel.filter.value?.let { App.searchesManager.addSingleCurrentSearches(it) }
        viewModel.handle(resource, doOnError = AddSearchFailureAction(failureActionAdd),
            doOnSuccess = AddSearchSuccessAction(viewModel, failureActionAdd))
    }
}
