/*
 * Holds the filter of the tyre list and turns each non-null filter, through toBackendFormat, into
 * a paged stream from the catalogue repository. flatMapLatest drops the previous filter's stream
 * when a new filter arrives. cachedIn keeps the loaded pages in viewModelScope, so a new collector
 * reuses them instead of loading again. clearFilters and clearFilter build a new filter from the
 * current one; with no filter yet, they leave it null.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.SelectFilterType
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.domain.repositories.GetTiresCatalogRepository

/**
 * The tyre list of one filter. Clearing a chip narrows nothing more and reloads the list.
 */
@HiltViewModel
class TiresCatalogueViewModel @Inject constructor(
    private val getTiresCatalogRepository: GetTiresCatalogRepository
) : BaseViewModel() {

    /**
     * Starts null, so nothing loads until submitFilter gives a filter; a later null is skipped by
     * filterNotNull, and the last list stays.
     */
    private val mFilters = MutableStateFlow<TiresFilter?>(null)
    val filters = mFilters.asStateFlow()

    val tires: Flow<PagingData<Tire>> = mFilters.filterNotNull().flatMapLatest {
        getTiresCatalogRepository(GetTiresCatalogRepository.Params(it.toBackendFormat()))
    }.cachedIn(viewModelScope)

    fun submitFilter(filter: TiresFilter?) {
        mFilters.value = filter
    }

    /**
     * Keeps only the category, so the list shows every offer of that category.
     */
    fun clearFilters() {
        mFilters.value = mFilters.value?.let { TiresFilter(category = it.category) }
    }

    fun clearFilter(selectFilterType: SelectFilterType) {
        val filter = mFilters.value ?: return
        // Each chip clears only its own field, and Price clears both bounds. For example, with
        // cities and a price range set, a Price chip keeps the cities, removes both prices, and
        // the new value reloads tires.
        mFilters.value = when (selectFilterType) {
            is SelectFilterType.City -> filter.copy(cities = null)
            is SelectFilterType.Dealer -> filter.copy(dealers = null)
            is SelectFilterType.Diameter -> filter.copy(diameters = null)
            is SelectFilterType.LowWear -> filter.copy(lowWear = null)
            is SelectFilterType.Manufacturer -> filter.copy(manufacturer = null)
            is SelectFilterType.Price -> filter.copy(priceFrom = null, priceTo = null)
            is SelectFilterType.RimBolts -> filter.copy(rimBolts = null)
            is SelectFilterType.RimBoltsDiameter -> filter.copy(rimBoltsDiameter = null)
            is SelectFilterType.RimOffset -> filter.copy(rimOffsets = null)
            is SelectFilterType.RimType -> filter.copy(rimTypes = null)
            is SelectFilterType.RimWidth -> filter.copy(rimWidths = null)
            is SelectFilterType.TireHeight -> filter.copy(tireHeight = null)
            is SelectFilterType.TireType -> filter.copy(tireTypes = null)
            is SelectFilterType.TireWidth -> filter.copy(tireWidth = null)
        }
    }
}
