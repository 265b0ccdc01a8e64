/*
 * Success callback for adding a saved search. A non-null filter is registered with the searches
 * manager and pushed into the view model's state, while a null one runs the failure lambda.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

internal open class AddSearchSuccessAction(
    private val viewModel: NewCatalogCarsViewModel,
    private val failureActionAdd: () -> Unit
) : suspend (Resource.Success<CatalogueCarFilter>) -> Unit {
    override suspend fun invoke(resource: Resource.Success<CatalogueCarFilter>) {
        if (resource.data != null) {
            App.searchesManager.addSingleCurrentSearches(resource.data)
            viewModel.searchState.postValue(resource.data)
            viewModel.mSearchFilter.value = resource.data
            viewModel.mSearches.emit(true)
        } else {
            failureActionAdd()
        }
        // This runs on both branches, so the save-search separator is marked closed even when the
        // result held no filter.
        viewModel.closedSaveSearchSeparator.value = Event(true)
    }
}
