/*
 * Receives filter resources, posting each one's data (which may be null) to the view model's
 * search state before passing the whole resource to the view model's handler.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

private class RefreshFilterCollector(private val viewModel: NewCatalogCarsViewModel)
    : FlowCollector<Resource<CatalogueCarFilter>> {

    override suspend fun emit(value: Resource<CatalogueCarFilter>) {

        viewModel.searchState.postValue(value.data)
        viewModel.handle(value)
    }

}
