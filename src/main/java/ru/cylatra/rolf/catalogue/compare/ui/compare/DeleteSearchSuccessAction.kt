/*
 * Success callback for deleting a saved search: it always clears the current search filter and
 * reopens the save-search separator.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

internal open class DeleteSearchSuccessAction(
    private val viewModel: NewCatalogCarsViewModel,
    private val failureActionDelete: () -> Unit
) : suspend (Resource.Success<Boolean>) -> Unit {
    override suspend fun invoke(resource: Resource.Success<Boolean>) {
        viewModel.mSearchFilter.value = null
        // Null data counts as success; only an explicit false runs the failure lambda.
        if (resource.data != false) {
            viewModel.searchState.postValue(null)
        } else {
            failureActionDelete()
        }
        viewModel.closedSaveSearchSeparator.value = Event(false)
    }
}
