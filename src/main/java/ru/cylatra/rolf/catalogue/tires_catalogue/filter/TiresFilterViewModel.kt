/*
 * Keeps one filter per tyre category in its own state flow and sends every edit to the filter of
 * the current tab through updateFilter and filterOf. currentFilter picks the tab's filter, lookups
 * reload per tab, and lookupsFilterPair joins them to drive count, which runs
 * collectTiresCatalogCount again on each change and cancels the previous run. The choose screen
 * reads openedScreenFilterLookups, and selectFilterValue writes the field of the screen last
 * passed to openedScreen, so openedScreen must come first. primaryState returns all of it to the
 * start.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups
import ru.cylatra.rolf.main.domain.repositories.GetTiresCatalogCountRepository
import ru.cylatra.rolf.main.domain.repositories.TiresFilterLookupsRepository

/**
 * Filter state of the tyre catalogue: one filter per category tab, the lookups of the current tab
 * and the number of offers the current filter finds. Shared by the filter and choose screens.
 */
@HiltViewModel
class TiresFilterViewModel @Inject constructor(
    private val tiresFilterLookupsRepository: TiresFilterLookupsRepository,
    val tiresCatalogCountRepository: GetTiresCatalogCountRepository
) : BaseViewModel() {

    /**
     * updateFilter reads this at call time to decide which of the three filters an edit changes.
     */
    private val mCurrentTab = MutableStateFlow<TiresCategory>(TiresCategory.Tires)
    val currentTab = mCurrentTab.asStateFlow()

    private val mFilterTire = MutableStateFlow(TiresFilter(category = TiresCategory.Tires))
    val filterTire = mFilterTire.asStateFlow()

    private val mFilterDisk = MutableStateFlow(TiresFilter(category = TiresCategory.Disks))
    val filterDisk = mFilterDisk.asStateFlow()

    private val mFilterWheel = MutableStateFlow(TiresFilter(category = TiresCategory.Wheels))
    val filterWheel = mFilterWheel.asStateFlow()

    /**
     * Null means no choose screen is open; openedScreenFilterLookups is then null and
     * selectFilterValue leaves the filter unchanged.
     */
    private val mOpenedScreen = MutableStateFlow<SelectFilterType?>(null)

    /**
     * Reset by openedScreen each time a screen opens.
     */
    private val mManufacturerSearch = MutableStateFlow("")

    /**
     * Null only until the first combined value; Eagerly keeps it current even with no collector.
     */
    val currentFilter: StateFlow<TiresFilter?> = combine(
        mCurrentTab, mFilterTire, mFilterDisk, mFilterWheel
    ) { tab, tire, disk, wheel ->
        when (tab) {
            is TiresCategory.Tires -> tire
            is TiresCategory.Disks -> disk
            is TiresCategory.Wheels -> wheel
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Lookups are loaded again for each tab, since every category has its own values.
     */
    private val lookups: StateFlow<TiresFilterLookups?> = mCurrentTab.flatMapLatest { tab ->
        TiresFilterLookupsFlow(
            tiresFilterLookupsRepository(TiresFilterLookupsRepository.Params(tab.position))
                .onEach { handleMultiple(it) }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits whenever the filter or the lookups change, so count is recomputed after either.
     */
    val lookupsFilterPair: StateFlow<Pair<TiresFilter?, TiresFilterLookups?>?> =
        combine(currentFilter, lookups) { filter, lookups -> filter to lookups }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The opened choose screen with the current filter and lookups; the manufacturer list is
     * narrowed by the search text.
     */
    val openedScreenFilterLookups: StateFlow<Triple<SelectFilterType, TiresFilter?, TiresFilterLookups?>?> =
        combine(mOpenedScreen, currentFilter, lookups, mManufacturerSearch) { screen, filter, lookups, search ->
            screen?.let {
                // Only the manufacturer list is narrowed, case-insensitively by substring. For
                // example, search "al" keeps "Alpha" and "Royal" and drops "Beta"; null lookups or
                // a null list stay null.
                Triple(
                    it,
                    filter,
                    lookups?.copy(manufacturer = lookups.manufacturer?.filter { name ->
                        name.contains(search, ignoreCase = true)
                    })
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Offers found by the current filter; the last count stays while a new one loads.
     */
    @Suppress("UNCHECKED_CAST")
    val count: StateFlow<Int?> = TiresFilterCountFlow(
        lookupsFilterPair.transformLatest<Pair<TiresFilter?, TiresFilterLookups?>?, Resource<*>> {
            // transformLatest cancels the run for the previous pair, so a count for an outdated
            // filter is never delivered.
            collectTiresCatalogCount(this, it)
        }.onEach { handleMultiple(it) }.map { it as Resource<Int> }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun primaryState() {
        mCurrentTab.value = TiresCategory.Tires
        mFilterTire.value = TiresFilter(category = TiresCategory.Tires)
        mFilterDisk.value = TiresFilter(category = TiresCategory.Disks)
        mFilterWheel.value = TiresFilter(category = TiresCategory.Wheels)
        mOpenedScreen.value = null
        mManufacturerSearch.value = ""
    }

    /**
     * A given filter opens its own category tab; null keeps the current state.
     */
    fun submitFilter(filter: TiresFilter?) {
        filter ?: return
        // A filter without a category goes to Tires, and the stored copy gets that category so the
        // filter and its tab agree.
        val category = filter.category ?: TiresCategory.Tires
        mCurrentTab.value = category
        filterOf(category).value = filter.copy(category = category)
    }

    fun selectCurrentTab(position: Int) {
        mCurrentTab.value = TiresCategory.from(position)
    }

    fun selectCity(city: String) = updateFilter { it.copy(cities = it.cities.toggle(city)) }

    fun selectSeason(season: String) = updateFilter { it.copy(tireTypes = it.tireTypes.toggle(season)) }

    fun selectDiskType(diskType: String) = updateFilter { it.copy(rimTypes = it.rimTypes.toggle(diskType)) }

    fun selectPriceFrom(price: Long?) = updateFilter { it.copy(priceFrom = price) }

    fun selectPriceTo(price: Long?) = updateFilter { it.copy(priceTo = price) }

    /**
     * Off is stored as null, so a filter with low wear switched off still counts as empty.
     */
    fun lowWear(on: Boolean) = updateFilter { it.copy(lowWear = true.takeIf { on }) }

    /**
     * Clears the current tab's filter and keeps its category.
     */
    fun clearFilter() = updateFilter { TiresFilter(category = it.category) }

    /**
     * Clearing the search before setting the screen avoids one emission that pairs the new screen
     * with the old search text.
     */
    fun openedScreen(selectFilterType: SelectFilterType) {
        mManufacturerSearch.value = ""
        mOpenedScreen.value = selectFilterType
    }

    fun searchManufacturer(text: String) {
        mManufacturerSearch.value = text
    }

    /**
     * Stores the values chosen on the opened choose screen; an empty choice clears the parameter.
     */
    fun selectFilterValue(values: List<String>) {
        // For example, on a TireWidth screen ["205", "x", "215"] stores [205, 215]. If nothing
        // parses or values is empty, the field becomes null. Manufacturer, Dealer and the four rim
        // screens keep the strings, and every other screen type leaves the filter unchanged.
        val strings = values.takeIf { it.isNotEmpty() }
        val ints = values.mapNotNull { it.toIntOrNull() }.takeIf { it.isNotEmpty() }
        updateFilter {
            when (mOpenedScreen.value) {
                is SelectFilterType.Manufacturer -> it.copy(manufacturer = strings)
                is SelectFilterType.TireWidth -> it.copy(tireWidth = ints)
                is SelectFilterType.TireHeight -> it.copy(tireHeight = ints)
                is SelectFilterType.Diameter -> it.copy(diameters = ints)
                is SelectFilterType.Dealer -> it.copy(dealers = strings)
                is SelectFilterType.RimWidth -> it.copy(rimWidths = strings)
                is SelectFilterType.RimBolts -> it.copy(rimBolts = strings)
                is SelectFilterType.RimBoltsDiameter -> it.copy(rimBoltsDiameter = strings)
                is SelectFilterType.RimOffset -> it.copy(rimOffsets = strings)
                else -> it
            }
        }
    }

    private fun filterOf(category: TiresCategory): MutableStateFlow<TiresFilter> = when (category) {
        is TiresCategory.Tires -> mFilterTire
        is TiresCategory.Disks -> mFilterDisk
        is TiresCategory.Wheels -> mFilterWheel
    }

    private fun updateFilter(update: (TiresFilter) -> TiresFilter) {
        val filter = filterOf(mCurrentTab.value)
        filter.value = update(filter.value)
    }

    /**
     * Adds the value if it is absent and removes it if it is present; null counts as empty. For
     * example, null with "A" gives ["A"], and ["A", "B"] with "A" gives ["B"]; removing the last
     * value leaves an empty list, not null.
     */
    private fun List<String>?.toggle(value: String): List<String> =
        if (this?.contains(value) == true) this - value else orEmpty() + value
}
