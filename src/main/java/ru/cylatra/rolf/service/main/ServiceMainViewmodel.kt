/*
 * ViewModel for the service main screen that derives fines, service settings and profile cars from
 * the authorization state and combines them into a services grid, paged seasonal promos and a
 * searchable brand list. Setters edit a draft filter (mFilter), which reaches the promo paging
 * only when applyFilters copies it into mAppliedFilter. isAuthorized is the root flow: each change
 * of it reloads fines and settings, switches the car source and clears the applied filter. Loading
 * brands can also preselect a "my cars" filter when the user has active cars and no filter is
 * applied.
 */
package ru.cylatra.rolf.service.main

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.SeasonPromoBrands
import ru.cylatra.rolf.main.domain.repositories.SettingsSection
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.domain.use_cases.GetServiceMainData
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.PromoEvent
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandUi
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator
import ru.cylatra.rolf.promos.ui.filter.PromoFilter

@HiltViewModel
class ServiceMainViewmodel @Inject constructor(
    internal val getServiceMainData: GetServiceMainData,
    private val getSeasonPromoBrands: SeasonPromoBrands,
    internal val getProfileCars: GetProfileCars,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val brandDataToBrandConverter: BrandDataToBrandConverter,
    private val brandToBrandDataConverter: BrandToBrandDataConverter,
    private val fromMainPageMediator: FromMainPageMediator,
    private val getSettingsContents: GetSettingsContents,
    private val getFine: GetFineRepository,
) : BaseViewModel() {

    /**
     * Search text for brands. The empty default matches every name, because contains("") is true.
     */
    private val mBrandQuery = MutableStateFlow("")

    /**
     * Draft filter. Edits here do not touch the promo query until applyFilters.
     */
    private val mFilter = MutableStateFlow(PromoFilter())
    val filter = mFilter.asStateFlow()

    /**
     * Filter that drives seasonalPromos. Null means nothing is applied, and it is the condition
     * that lets seasonBrands preselect "my cars".
     */
    private val mAppliedFilter = MutableStateFlow<PromoFilter?>(null)
    val appliedFilter = mAppliedFilter.asStateFlow()

    /**
     * Resources without data are dropped, so the value stays false until the repository reports a
     * state.
     */
    val isAuthorized =
        flow { emitAll(getAuthStateRepository(Any())) }
            .mapNotNull { it.data }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val fines: StateFlow<Fine?> = isAuthorized
        .transformLatest {
            // Guests get Success(null) without calling getFine. transformLatest cancels a running
            // request when the state flips.
            if (!it) {
                emit(Resource.Success(null))
                return@transformLatest
            }
            // Every resource passes through handle before only its data is kept.
            emitAll(getFine(Any()))
        }
        .onEach { handle(it) }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val serviceVisibleSettingsContent: StateFlow<List<SettingsContent>> = isAuthorized
        .transformLatest {
            // The auth value is ignored and only restarts the request. Only successful data
            // reaches the state, so after a failure the previous list stays.
            emitAll(getSettingsContents(GetSettingsContents.Params(SettingsSection.SERVICES)))
        }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Starts eagerly with an empty list and no count, and is recomputed whenever either source
     * emits.
     */
    val servicesGridInfo: StateFlow<Pair<List<SettingsContent>, Int?>> =
        combine(
            serviceVisibleSettingsContent,
            fines,
        ) { services, fines ->
            // Only the shown grid types, in serial order (ServicesGridInfo.kt)
            servicesGridInfo(services, fines)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Pair(listOf(), null))

    /**
     * A new applied filter cancels the previous paging flow and starts another. cachedIn shares
     * the loaded pages within viewModelScope.
     */
    val seasonalPromos: Flow<PagingData<PromoEvent>> = appliedFilter
        .flatMapLatest { filter -> getServiceMainData(GetServiceMainData.Params(filter)) }
        .cachedIn(viewModelScope)

    /**
     * Guests get an empty list without a request. Null only means no successful result yet. The
     * upstream stays active for 5000 ms after the last collector leaves.
     */
    private val profileCars: StateFlow<List<Car>?> = isAuthorized
        .flatMapLatest { authorized ->
            if (authorized) getProfileCars(Unit)
            else flowOf(Resource.Success(listOf<Car>()))
        }
        .filter { it is Resource.Success }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * isAuthorized is a StateFlow, so collecting it also emits its current value and clears the
     * filter once at start.
     */
    init {
        // Any change of the authorization state drops the applied filter
        isAuthorized
            .onEach { mAppliedFilter.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Matching ignores case, and a brand with a null name matches only an empty query. For
     * example, "au" matches "Audi".
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val seasonBrands = combine(
        flow { emitAll(getSeasonPromoBrands(Unit)) }.onEach { handle(it) }.mapNotNull { it.data }
            .combine(profileCars) { brands, cars ->
                // Preselect "my cars" when the user has active cars and no filter is applied yet
                if (!cars?.filter { !it.archived }.isNullOrEmpty() && mAppliedFilter.value == null) {
                    // Writing both filters reloads the promos. Because mAppliedFilter is then
                    // non-null, later emissions skip this branch until a reset or an auth change.
                    PromoFilter(brand = Brand.myCars()).also {
                        mFilter.value = it
                        mAppliedFilter.value = it
                    }
                }
                brands
            }, mBrandQuery
    ) { brands, query ->
        brands.filter { it.name.orEmpty().contains(query, true) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    val brandsUi: StateFlow<List<BrandUi>> = seasonBrands
        .filterNotNull()
        .combine(profileCars) { brands, cars -> brands to cars }
        .combine(mBrandQuery) { (brands, cars), query ->
            val showMyCars = cars?.any { !it.archived } == true
            // Sorting before partition keeps both groups alphabetical, since partition preserves
            // order.
            val all = brands.sortedBy { it.name }
            val (popular, rest) = all.partition { it.isPopular }
            val showSeparator = popular.isNotEmpty() && rest.isNotEmpty()
            // The query is combined, so every query change rebuilds this list, even when
            // seasonBrands stays equal.
            buildList {
                // Needs at least one non-archived car, and a query that is empty or part of the
                // label. For example, "мои" qualifies.
                if (showMyCars && (query.isEmpty() || ("Мои автомобили".contains(query, ignoreCase = true)))) {
                    add(BrandUi.MyCars)
                }

                if (popular.isNotEmpty()) {
                    add(BrandUi.Header("Популярные марки"))
                    // The flag is true only for the last item of each group; with three popular
                    // brands, only index 2.
                    addAll(popular.mapIndexed { i, item ->
                        BrandUi.Brand(brandToBrandDataConverter.convert(item), i == popular.lastIndex)
                    })
                }
                if (showSeparator)
                    add(BrandUi.Separator)
                if (rest.isNotEmpty()) {
                    add(BrandUi.Header("Другие марки"))
                    addAll(rest.mapIndexed { i, item ->
                        BrandUi.Brand(brandToBrandDataConverter.convert(item), i == rest.lastIndex)
                    })
                }

            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())


    /**
     * Only forwards the flag to the mediator; nothing here changes.
     */
    fun setFromMainPageMediatorData(isFromMainPage: Boolean) {
        fromMainPageMediator.setIsFromMainPage(isFromMainPage)
    }

    fun setBrandQuery(query: String) {
        mBrandQuery.value = query
    }

    /**
     * Replaces only the brand of the draft and keeps its cities.
     */
    fun setBrandFilter(brand: BrandData?) {
        mFilter.value = mFilter.value.copy(brand = brandDataToBrandConverter.nullable().convert(brand))
    }

    /**
     * Adds or removes the id in the draft's cities. The applied filter is unaffected.
     */
    fun setCityFilter(cityId: Int, isSelected: Boolean) {
        mFilter.value = mFilter.value.copy(
            cities = if (isSelected) mFilter.value.cities + cityId
            else mFilter.value.cities - cityId
        )
    }


    /**
     * StateFlow ignores an equal value, so applying an unchanged filter does not reload the
     * promos.
     */
    fun applyFilters() {
        mAppliedFilter.value = mFilter.value
    }

    /**
     * Clears the applied filter, which reloads the promos unfiltered and allows the "my cars"
     * preselection again on the next brands or cars emission.
     */
    fun resetFilters() {
        mFilter.value = PromoFilter()
        mAppliedFilter.value = null
    }
}
