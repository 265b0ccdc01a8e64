/*
 * Feeds each emitted filter resource into the view model's handle call; on success the received
 * filter becomes both the current filter and the search filter, and the sort order may be
 * refreshed.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

private class SubmitNotificationCollector<T : Any>(
    private val model: NewCatalogCarsViewModel,
    ) : FlowCollector<Resource<CatalogueCarFilter>> {

    override suspend fun emit(value: Resource<CatalogueCarFilter>) {
        model.handle(value,
            doOnSuccess = {
                model.mFilter.value = it.data
                model.mSearchFilter.value = it.data

                val data = it.data
                if (!data?.sortBy.isNullOrEmpty()) {
                    // Only a non-empty sortBy replaces mSortBy, paired with its ascending flag;
                    // otherwise the previous sorting is kept.
                    model.mSortBy.value = CarSortingType.from(it.data?.sortBy, it.data?.sortByAscending)
                }
            })
    }
}
