/*
 * Loads every model of one brand and narrows that list by a search query. The loaded Resource
 * stream is passed to the base class's handler, then reduced to its non-null data and combined
 * with the latest query. The result is shared through the view-model scope, so a late subscriber
 * replays the last list instead of loading again.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.domain.AllModels

class MaintenanceModelsViewModel @Inject constructor(
    private val brand: BrandData,
    private val getAllModels: AllModels
) : BaseViewModel() {

    /**
     * Starts empty, so combine emits the full list as soon as the first data arrives.
     */
    private val mSearch = MutableStateFlow("")

    /**
     * The flow builder only calls getAllModels once there is a subscriber, and each Resource goes
     * to handle before resources without data are dropped by mapNotNull.
     */
    val models: SharedFlow<List<Model>> = flow<Resource<List<Model>>> { emitAll(getAllModels(AllModels.Params(brand))) }
        .onEach(::handle)
        .mapNotNull { it.data }
        .combine(mSearch) { items, search ->
            if (search.isEmpty()) {
                items
            } else {
                // Case-insensitive match on name or brand name, and a null field never matches;
                // for example, query "ri" keeps a model named "Rio".
                items.filter { model ->
                    model.name?.contains(search, true) == true ||
                            model.brandName?.contains(search, true) == true
                }
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Setting the state flow re-runs the filter on the last loaded list without fetching again.
     */
    fun search(query: String) {
        mSearch.value = query
    }

    class Factory @Inject constructor(
        private val getAllModels: AllModels
    ) {
        /**
         * Lets a brand known only at runtime be paired with the injected AllModels.
         */
        fun create(brand: BrandData) = MaintenanceModelsViewModel(brand, getAllModels)
    }
}
