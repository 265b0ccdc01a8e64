/*
 * Holds the state of a dealer and charging-station screen as Kotlin flows in viewModelScope: a
 * list and map markers of dealer centers, charging points, brand pickers and filters. Each filter
 * exists twice, an editable copy that the setters change and an applied copy that the lists read,
 * and applyFilters or applyChargingConnectorFilters copies one into the other. The dealers flow
 * loads the full dealer list once and narrows it by location cities, search text, applied filter
 * and distance. loadDealersWithPurpose fills currentDealers separately for outerMarkers. The
 * marker flows combine these lists with the map state and read cityFilter and searchFilter as
 * plain values at each emission.
 */
package ru.cylatra.rolf.dealer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cylatra.rolf.charging_point.interactor.ChargingPointsInteractor
import ru.cylatra.rolf.charging_point.model.ChargingConnectorType
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.model.SelectableChargingConnector
import ru.cylatra.rolf.charging_point.model.toSelectable
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.toLowCase
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.dealer.map.cluster.ChargingPointClusterItem
import ru.cylatra.rolf.dealer.map.cluster.DealerClusterItem
import ru.cylatra.rolf.dealer.map.model.MapMarkersItem
import ru.cylatra.rolf.main.domain.repositories.GetDealerServiceBrands
import ru.cylatra.rolf.main.domain.repositories.GetDealershipSellingBrands
import ru.cylatra.rolf.main.domain.repositories.GetDealerships
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.DealersNewService
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * Every flow below is started or cached in viewModelScope, so its collection ends when the view
 * model is cleared.
 */
class DealerViewmodel @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val getDealerships: GetDealerships,
    private val dealersNewService: DealersNewService,
    internal val currentLocation: CurrentLocation,
    private val chargingPointsInteractor: ChargingPointsInteractor,
    private val getDealerServiceBrands: GetDealerServiceBrands,
    private val getDealerSellingBrands: GetDealershipSellingBrands
) : BaseViewModel() {

    var isFromNewService: Boolean = false
    /**
     * Set on entry to loadDealersWithPurpose and cleared in its finally block, so a second call
     * without a cityId is ignored while a load is still collecting.
     */
    private var isLoadingDealersWithPurpose = false
    /**
     * Becomes true on the first loadDealersWithPurpose call and stays true until resetFilters; the
     * dealers flow checks it, and the purpose loader uses it to run only once without a city id.
     */
    private val _dealersWithPurposeCalled = MutableStateFlow(false)
    private val dealersWithPurposeCalled: StateFlow<Boolean> = _dealersWithPurposeCalled.asStateFlow()

    private val mSelectedTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = mSelectedTab.asStateFlow()

    private val mSearch = MutableStateFlow<String?>(null)
    val search = mSearch.asStateFlow()

    /**
     * Editable filter changed by the select and set methods; the only code that reads it is
     * sortAndFilterDealers, which takes its center types.
     */
    private val mFilter = MutableStateFlow(DealerFilter())
    val filter = mFilter.asStateFlow()

    /**
     * The filter that the dealers flow and loadDealersWithPurpose actually use; applyFilters
     * copies the editable one in, and updateFilter copies it back.
     */
    private val mAppliedFilter = MutableStateFlow(DealerFilter())
    val appliedFilter = mAppliedFilter.asStateFlow()

    /**
     * Editable connector selection, starting with every connector type in its initial selectable
     * state; only the applied copy below feeds chargingPoints.
     */
    private val mchargingConnectorFilter: MutableStateFlow<List<SelectableChargingConnector>> =
        MutableStateFlow(ChargingConnectorType.values.map(ChargingConnectorType::toSelectable))
    val chargingConnectorFilter = mchargingConnectorFilter.asStateFlow()

    private val mAppliedChargingConnectorFilter =
        MutableStateFlow(ChargingConnectorType.values.map(ChargingConnectorType::toSelectable))
    val appliedChargingConnectorFilter = mAppliedChargingConnectorFilter.asStateFlow()

    private val mMapState = MutableStateFlow(DealerMapState.DEALER_CENTERS)
    val mapState = mMapState.asStateFlow()

    /**
     * Text queries for the brand pickers, kept apart from the brand sets stored in the filter.
     */
    private val sellingBrandsFilter = MutableStateFlow<String?>(null)
    private val serviceBrandsFilter = MutableStateFlow<String?>(null)

    private val _hasLocationPermission = MutableStateFlow(false)
    val hasLocationPermission: StateFlow<Boolean> = _hasLocationPermission.asStateFlow()

    /**
     * City ids that restrict the dealers; an empty set means no restriction. A dealer whose city
     * is null never matches a non-empty set.
     */
    val mLocationCityIds = MutableStateFlow<Set<Int>>(emptySet())
    val locationCityIds = mLocationCityIds.asStateFlow()

    /**
     * Resources with no location data are dropped. Without permission a single null is emitted,
     * so the state stays null.
     * WhileSubscribed(5000) keeps the location source running 5 s after the last collector leaves,
     * so a quick resubscribe does not restart it.
     */
    val location = _hasLocationPermission.flatMapLatest { hasPermission ->
        if (hasPermission) {
            // When permission changes, flatMapLatest cancels the previous inner flow, so the
            // location source runs only while permission is true.
            currentLocation(Unit)
        } else {
            flowOf<Resource<Location>?>(null)
        }
    }.filter { res -> res == null || res.data != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()

    val dealers: SharedFlow<List<DealersData>> =
        flow {
            // Если уже был вызов loadDealersWithPurpose, не загружаем полный список дилеров
            if (dealersWithPurposeCalled.value) {
                return@flow
            }
            // Each Resource goes to handle first; states without data are then dropped.
            emitAll(
                getDealerships(GetDealerships.Params(0))
                    .onEach { handle(it) }
                    .mapNotNull { it.data }
            )
        }.combine(mLocationCityIds) { dealers, itemsByIds ->
            dealers.map { DealersData(it, null) }.let { items ->
                if (itemsByIds.isNotEmpty()) {
                    // Example: with ids {3}, dealers in city 3, in city 5 and with no city leave
                    // only the one in city 3.
                    items.filter { it.dealer.city?.id in itemsByIds }
                } else items
            }
        }.combine(mSearch) { dealers, search ->
            if (!search.isNullOrBlank()) {
                // Case-insensitive substring match on displayName; a dealer without a name never
                // matches, and a blank query keeps all.
                val queryToSearch = search.toLowCase()
                dealers.filter {
                    it.dealer.displayName?.toLowCase()?.contains(queryToSearch) ?: false
                }
            } else {
                dealers
            }
        }.combine(mAppliedFilter) { dealers, filter ->
            if (filter.cities.isEmpty()
                && filter.serviceBrands.isEmpty()
                && filter.sellingBrands.isEmpty()) {
                return@combine dealers
            }
            // sortAndFilterDealers takes center types from filter, the editable copy, so changes
            // to it do not re-run this step. Brands go through the applied filter; with no city
            // chosen every city is kept.
            val kept = dealers.map { it.dealer }.applyDealerFilter(filter.copy(dealerCenterTypes = emptySet()))
            // The result is grouped city by city in set order. With no city chosen, the set is
            // built from the kept dealers and may contain null, so dealers without a city still
            // pass through sortAndFilterDealers under that key.
            filter.cities.ifEmpty { kept.map { it.city?.id }.toSet() }.flatMap { cityId ->
                sortAndFilterDealers(kept.map { DealersData(it, null) }, cityId)
            }
        }.combine(location) { dealers, location ->
            dealers.map { it.dealer }.withDistances(location).sortedBy { it.distance }
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Search, the applied connector selection and location are applied in that order by small
     * helper objects, and the result is sorted by distance. Lazily starts on the first collector
     * and then keeps running; the eager marker flows below collect it, so it starts with the view
     * model.
     */
    val chargingPoints: StateFlow<List<ChargingPoint>> =
        flow {
            emitAll(
                chargingPointsInteractor.getChargingPoints()
                    .onEach { handle(it) }
                    .mapNotNull { it.data }
            )
        }.combine(mSearch, ChargingPointsByAddress()::invoke)
            .combine(mAppliedChargingConnectorFilter, ChargingPointsByConnector()::invoke)
            .combine(location, ChargingPointsWithDistance()::invoke)
            .map { cps -> cps.sortedBy { it.distance } }
            .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Null means no city restriction on markers; a set id keeps only the dealers of that city.
     */
    val cityFilter = MutableLiveData<Int?>(null)

    val searchFilter = MutableLiveData<String?>(null)

    /**
     * Filled only by loadDealersWithPurpose and cleared by resetFilters; outerMarkers reads this
     * list, not the dealers flow.
     */
    val currentDealers = MutableStateFlow<List<DealersData>>(emptyList())
    private val inDealersFlow = currentDealers.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Показывает невыбранные дилер центры
     * с учетом фильтрации по городу и поиску
     */
    val promoMarkers = combine(
        dealers,
        locationCityIds
    ) { dc, ids ->
        MapMarkersItem(
            DealerMapState.DEALER_CENTERS,
            dc.map { DealerClusterItem(it) }
                .let { items ->
                    if (cityFilter.value == null) {
                        // cityFilter and searchFilter are read through .value rather than
                        // combined, so changing them alone does not re-emit. Markers refresh only
                        // when dealers or locationCityIds emit. Here the query is lowercased, as
                        // is the name it is compared against.
                        val query = searchFilter.value?.toLowCase()
                        if (!query.isNullOrBlank()) {
                            items.filter {
                                (it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false)
                                    && !it.dealersData.isSelected
                            }
                        } else items.filter { !it.dealersData.isSelected }
                    } else {
                        // With a city set, selected dealers are dropped first and the search is
                        // applied to what remains.
                        items.filter {
                            it.dealersData.dealer.city?.id == cityFilter.value
                                && !it.dealersData.isSelected
                        }.let { citiesItems ->
                            val query = searchFilter.value?.toLowCase()
                            if (!query.isNullOrBlank()) {
                                citiesItems.filter {
                                    it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false
                                }
                            } else citiesItems
                        }
                    }
                }
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** Показывает все маркеры дилеров "под" промо маркерами
     * с учетом фильтрации по городу и поиску
     */
    val outerMarkers = combine(
        mapState,
        inDealersFlow,
        chargingPoints
    ){ state, dc, cp ->
        val dcMarkers = dc.map { DealerClusterItem(it) }.let { items ->
            if (cityFilter.value == null) {
                // Unlike promoMarkers, selected dealers are kept here, so these markers sit under
                // the promo ones; the same city-then-search narrowing applies.
                val query = searchFilter.value?.toLowCase()
                if (!query.isNullOrBlank()) {
                    items.filter { (it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false) }
                } else items
            } else {
                items.filter {
                    it.dealersData.dealer.city?.id == cityFilter.value
                }.let { citiesItems ->
                    val query = searchFilter.value?.toLowCase()
                    if (!query.isNullOrBlank()) {
                        citiesItems.filter {
                            (it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false)
                        }
                    } else citiesItems
                }
            }
        }
        // The map state is passed through as it is, but only dealer markers are built, even in the
        // charging state.
        MapMarkersItem(
            state,
            dcMarkers
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** Показывает все маркеры выбранного плана маркеров
     * учитывает фильтрацию по городу
     */
    val markers = combine(
        mapState,
        dealers,
        chargingPoints
    ) { state, dc, cp ->
        when (state) {
            // In the charging state the charging points are shown as chargingPoints gives them;
            // cityFilter and searchFilter are not applied.
            DealerMapState.ELECTRONIC_CHARGING_STATION -> MapMarkersItem(state, cp.map {
                ChargingPointClusterItem(it)
            })
            DealerMapState.DEALER_CENTERS -> MapMarkersItem(
                state = state,
                    markers = dc.map { DealerClusterItem(it) }
                    .let { items ->
                        if (cityFilter.value == null) {
                            val query = searchFilter.value?.toLowCase()
                            if (!query.isNullOrBlank()) {
                                items.filter { (it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false) }
                            } else items
                        } else {
                            // Example: cityFilter 7 with search "ab" keeps the dealers of city 7
                            // whose lowercased name contains "ab".
                            val filteredItems = items.filter {
                                it.dealersData.dealer.city?.id == cityFilter.value
                            }
                            val query = searchFilter.value?.toLowCase()
                            if (!query.isNullOrBlank()) {
                                filteredItems.filter { (it.dealersData.dealer.displayName?.toLowCase()?.contains(query) ?: false) }
                            } else filteredItems
                        }
                    }
            )
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * WhileSubscribed() stops the upstream as soon as the last collector leaves; a later collector
     * runs the flow block again, which calls getDealerServiceBrands anew.
     */
    var serviceBrands: StateFlow<Set<Brand>> =
        flow { emitAll(getDealerServiceBrands(Unit)) }
            .onEach { handle(it) }
            .mapNotNull {
                // A Resource without data yields an empty list instead of being skipped, so a
                // state with no data clears the brand set until data arrives. With a query set,
                // matching is case-insensitive and brands with no name are excluded.
                it.data ?: emptyList()
            }
            .combine(serviceBrandsFilter) { brands, query ->
                when {
                    query.isNullOrBlank() -> brands
                    else -> brands.filter { it.name?.contains(query, true) ?: false }
                }.toSet()
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), setOf())

    /**
     * Same pipeline as serviceBrands, with sellingBrandsFilter as the query.
     */
    val sellingBrands: StateFlow<Set<Brand>> =
        flow { emitAll(getDealerSellingBrands(Unit)) }
            .onEach { handle(it) }
            .mapNotNull { it.data ?: emptyList() }
            .combine(sellingBrandsFilter) { brands, query ->
                when {
                    query.isNullOrBlank() -> brands
                    else -> brands.filter { it.name?.contains(query, true) ?: false }
                }.toSet()
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), setOf())

    /**
     * Sets only the picker's text query; the brands chosen for filtering are set through
     * selectServiceBrands.
     */
    fun selectServiceBrand(item: String?) {
        serviceBrandsFilter.value = item
    }

    fun selectSellingBrand(item: String?) {
        sellingBrandsFilter.value = item
    }

    /**
     * Changes the editable filter only, so the list changes after applyFilters. Duplicates in the
     * list collapse in the set.
     */
    fun selectSellingBrands(list: List<Brand>) {
        mFilter.value = mFilter.value.copy(sellingBrands = list.toSet())
    }

    fun selectServiceBrands(list: List<Brand>) {
        mFilter.value = mFilter.value.copy(serviceBrands = list.toSet())
    }

    /**
     * Toggles one city in the editable filter; adding an id that is already there, or removing one
     * that is absent, leaves the set unchanged.
     */
    fun setCityFilter(cityId: Int, isSelected: Boolean) {
        mFilter.value = mFilter.value.copy(
            cities = if (isSelected) {
                mFilter.value.cities.plus(cityId)
            } else mFilter.value.cities.minus(cityId)
        )
    }

    /**
     * Center types drive sortAndFilterDealers. A set holding only 0 keeps dealers without a
     * departmentId, and any other single value keeps those that have one. Two values keep all
     * dealers sorted by departmentId, nulls first, and an empty set keeps all unsorted.
     */
    fun setCenterFilter(dealerCenterType: Int, isSelected: Boolean) {
        mFilter.value = mFilter.value.copy(
            dealerCenterTypes = if (isSelected) {
                mFilter.value.dealerCenterTypes.plus(dealerCenterType)
            } else mFilter.value.dealerCenterTypes.minus(dealerCenterType)
        )
    }

    /**
     * True makes location start the location source; false replaces that source with a single
     * null.
     */
    fun submitLocationPermission(isGranted: Boolean) {
        _hasLocationPermission.value = isGranted
    }

    fun applyDealerSearch(query: String?) {
        mSearch.value = query
    }

    /**
     * After the copy, the dealers combine and the source choice in loadDealersWithPurpose see the
     * new values.
     */
    fun applyFilters() {
        mAppliedFilter.value = mFilter.value
    }

    /**
     * Restores the editable filter from the applied one, dropping edits made since the last
     * applyFilters.
     */
    fun updateFilter() {
        mFilter.value = mAppliedFilter.value
    }

    fun updateChargingPointsFilter() {
        mchargingConnectorFilter.value = mAppliedChargingConnectorFilter.value
    }

    fun selectTab(index: Int) {
        mSelectedTab.value = index
    }

    /**
     * Clears only the editable filter; the list keeps the applied one until applyFilters or
     * discardAppliedFilter.
     */
    fun discardFilter() {
        mFilter.value = DealerFilter()
    }

    fun discardChargingPointsFilter() {
        mchargingConnectorFilter.value = ChargingConnectorType.values.map(ChargingConnectorType::toSelectable)
    }

    fun discardAppliedFilter() {
        mAppliedFilter.value = DealerFilter()
    }

    fun setNextMapState() {
        // The when has no else branch, so these two states are every value, and each call flips
        // between them.
        mMapState.value = when (mMapState.value) {
            DealerMapState.DEALER_CENTERS -> DealerMapState.ELECTRONIC_CHARGING_STATION
            DealerMapState.ELECTRONIC_CHARGING_STATION -> DealerMapState.DEALER_CENTERS
        }
    }

    fun setDealersMapState() {
        // Whatever the state was, it ends as DEALER_CENTERS. Starting from DEALER_CENTERS, the
        // value passes through ELECTRONIC_CHARGING_STATION first. Starting from the charging
        // state, the second assignment equals the current value, and StateFlow does not emit it
        // again.
        runTimeWithout({
            setNextMapState()
            mMapState.value = DealerMapState.DEALER_CENTERS
        }, 300)
    }

    fun logSwitchToChargeEvent() {
        // Checks the state after the switch, so it logs only when the map has just moved to
        // charging points; it must be called after setNextMapState.
        if (mMapState.value == DealerMapState.ELECTRONIC_CHARGING_STATION) {
            tracker.logEvent(AnalyticsEvent.SwitchToElectricCharger)
        }
    }

    fun onChargingConnectorFilterClick(cc: ChargingConnectorType) {
        // Flips isSelected on the entry whose connector matches and keeps the other entries
        // unchanged. This reaches chargingPoints only after applyChargingConnectorFilters.
        mchargingConnectorFilter.value = mchargingConnectorFilter.value.map { connector ->
            if (connector.connector == cc) {
                connector.copy(isSelected = !connector.isSelected)
            } else {
                connector
            }
        }
    }

    fun applyChargingConnectorFilters() {
        mAppliedChargingConnectorFilter.value = mchargingConnectorFilter.value
    }

    fun loadDealersWithPurpose(purpose: String, cityId: Int? = null) {
        // Without a city id, the load runs once until resetFilters clears the flag, and it is
        // skipped while a load is collecting; a call with a cityId always runs. The flags are set
        // before launch, so a quick second call already sees them.
        if ((!dealersWithPurposeCalled.value && !isLoadingDealersWithPurpose) || cityId != null) {
            _dealersWithPurposeCalled.value = true
            isLoadingDealersWithPurpose = true

            viewModelScope.launch {
                try {
                    // With no applied city or brand, dealers come from getDealerships with the
                    // purpose; otherwise they come from dealersNewService, which receives only the
                    // purpose.
                    val flow = if (mAppliedFilter.value.cities.isEmpty() &&
                        mAppliedFilter.value.serviceBrands.isEmpty() &&
                        mAppliedFilter.value.sellingBrands.isEmpty()) {
                        getDealerships(params = GetDealerships.Params(0, purpose, false))
                    } else {
                        dealersNewService(
                            params = DealersNewService.Params(
                                purpose = purpose
                            )
                        )
                    }.onEach { handle(it) }
                        .mapNotNull {
                            // Dealers are grouped by city id, and dealers without a city go under
                            // key 0; Resources without data are skipped after handle.
                            it.data
                                ?.map { dealer -> DealersData(dealer, null) }
                                ?.groupBy { dd -> dd.dealer.city?.id ?: 0 }
                        }

                    flow.collect { dealersByCities ->
                        // Если конкретный cityId был передан, обрабатываем только его
                        if (cityId != null) {
                            // Example: current holds cities 1 and 2, cityId is 2 and the location
                            // ids are {1}. City 2 is removed and nothing is added, which leaves
                            // only city 1. With empty location ids, city 2's fresh dealers are
                            // appended, sorted by name.
                            val cityDealers = dealersByCities.getOrDefault(cityId, listOf())

                            currentDealers.update { current ->
                                val filtered = current.filter { it.dealer.city?.id != cityId }
                                val itemsByIds = mLocationCityIds.value
                                // distinctBy keeps the first entry for each internalDcId, so a
                                // dealer already in the list wins over the fresh copy.
                                if (itemsByIds.isNotEmpty()) {
                                    if (cityId in itemsByIds) {
                                        filtered.plus(cityDealers.sortedBy { dd ->
                                            dd.dealer.displayName
                                        })
                                    } else filtered
                                } else {
                                    filtered.plus(cityDealers.sortedBy { dd ->
                                        dd.dealer.displayName
                                    })
                                }.distinctBy { it.dealer.internalDcId }
                            }
                        } else {
                            // Здесь все города одновременно, заменяем весь список currentDealers
                            val allProcessedDealers = dealersByCities.flatMap { (cityId, cityDealers) ->
                                val itemsByIds = mLocationCityIds.value
                                // Each city group is kept only if the location ids are empty or
                                // contain it. Each group is sorted by name, nulls first, and the
                                // groups are joined in the order their cities first appear in the
                                // response.
                                if (itemsByIds.isNotEmpty()) {
                                    if (cityId in itemsByIds) {
                                        cityDealers.sortedBy { dd -> dd.dealer.displayName }
                                    } else {
                                        emptyList()
                                    }
                                } else {
                                    cityDealers.sortedBy { dd -> dd.dealer.displayName }
                                }
                            }.distinctBy { it.dealer.internalDcId }

                            // Replaces the whole list; emit on a StateFlow does not suspend.
                            currentDealers.emit(allProcessedDealers)
                        }
                    }
                } finally {
                    // Runs when the collection completes, fails or is cancelled, so the loading
                    // guard does not stay set.
                    isLoadingDealersWithPurpose = false
                }
            }
        }
    }

    /**
     * Reads the editable filter, not the applied one. A null list gives an empty result; only
     * dealers whose city id equals cityId, null included, go on to the center-type rule.
     */
    internal fun sortAndFilterDealers(list: List<DealersData>?, cityId: Int?): List<DealersData> {
        val filter = filter.value
        val filteredList = list?.filter { it.dealer.city?.id == cityId }
        return when {
            filter.dealerCenterTypes.isEmpty() -> filteredList ?: listOf()
            filter.dealerCenterTypes.size == 2 -> filteredList?.sortedBy { it.dealer.departmentId }
                ?: listOf()
            filter.dealerCenterTypes.contains(0) -> filteredList?.filter { it.dealer.departmentId == null }
                ?: listOf()
            else -> filteredList?.filter { it.dealer.departmentId !== null } ?: listOf()
        }
    }

    fun resetFilters() {
        // Returns the shared filters, the map state and the purpose flag to their start values and
        // clears currentDealers, so the next loadDealersWithPurpose runs even without a city id.
        viewModelScope.launch {
            mLocationCityIds.value = setOf()
            // postValue queues its write for the main thread, while the direct assignments below
            // take effect at once; both write null, so the end value is null either way.
            cityFilter.postValue(null)
            searchFilter.postValue(null)
            mSearch.emit(null)
            mFilter.emit(DealerFilter())
            mAppliedFilter.emit(DealerFilter())
            mAppliedChargingConnectorFilter.emit(ChargingConnectorType.values.map(ChargingConnectorType::toSelectable))
            cityFilter.value = null
            searchFilter.value = null
            mMapState.emit(DealerMapState.DEALER_CENTERS)
            _dealersWithPurposeCalled.emit(false)
            isLoadingDealersWithPurpose = false
            currentDealers.emit(listOf())
        }
    }
}
