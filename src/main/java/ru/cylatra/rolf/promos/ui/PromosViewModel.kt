/*
 * Holds the state of a promotions screen: a category, a draft filter edited in the UI, an applied
 * filter copied from the draft, a user brand id and location ids. The category, applied filter,
 * brand id and location ids are combined into repository params. Each change switches to a new
 * paged query through flatMapLatest, and the pages are cached in viewModelScope. A brand list from
 * a second repository is narrowed by a text query and grouped into popular and other sections. Any
 * authorization state emission resets the applied filter.
 */
package ru.cylatra.rolf.promos.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.PromoBrands
import ru.cylatra.rolf.main.domain.repositories.PromosRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandUi
import ru.cylatra.rolf.promos.ui.filter.PromoFilter
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class PromosViewModel @Inject constructor(
    private val promosRepository: PromosRepository,
    private val promoBrandsRepository: PromoBrands,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val brandDataToBrandConverter: BrandDataToBrandConverter,
    private val brandToBrandDataConverter: BrandToBrandDataConverter,
    private val profileCarDao: ProfileCarDao
) : BaseViewModel() {

    private val mCategory = MutableStateFlow<PromoCategory>(PromoCategory.All)
    val category = mCategory.asStateFlow()

    /**
     * Draft filter that the setters edit; promos ignore it until applyFilter copies it into
     * mAppliedFilter.
     */
    private val mFilter = MutableStateFlow(PromoFilter())
    val filter = mFilter.asStateFlow()

    private val mAppliedFilter = MutableStateFlow(PromoFilter())
    val appliedFilter: LiveData<PromoFilter> = mAppliedFilter.filterNotNull().asLiveData()

    /**
     * Changes only the draft, so the promo list stays the same until applyFilter runs.
     */
    fun setCityFilter(cityId: Int, isSelected: Boolean) {
        val newCities =
            if (isSelected) mFilter.value.cities + cityId else mFilter.value.cities - cityId
        mFilter.value = mFilter.value.copy(cities = newCities)
    }

    fun setBrandQuery(query: String) {
        mBrandQuery.value = query
    }

    val mSelectedDealers: MutableLiveData<List<DealersData>?> = MutableLiveData(null)
    val selectedDealers: LiveData<List<DealersData>?>
        get() = mSelectedDealers
    /**
     * Written by getPersonBrandId and read directly by promos, so a new value reloads the list
     * without applyFilter.
     */
    var personBrandId: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Also read directly by promos, so setting it reloads the list at once and bypasses the
     * draft/applied split.
     */
    val mLocationIds: MutableStateFlow<Array<Int>?> = MutableStateFlow(null)

    /**
     * Emissions whose data is null are dropped, and the state reads false until the first non-null
     * value arrives.
     */
    val isAuthorized = flow { emitAll(getAuthStateRepository(Any())) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * All four inputs are StateFlows, so combine emits at once with their current values and again
     * whenever any one of them changes.
     */
    val promos = combine(
        category,
        mAppliedFilter,
        personBrandId,
        mLocationIds
    ) { category, filter, brandId, cities ->

        PromosRepository.Params(
            filter,
            category,
            brandId,
            cities,
        )
    }
        .flatMapLatest(promosRepository::invoke)
        .cachedIn(viewModelScope)

    private val mBrandQuery = MutableStateFlow("")

    val promoBrands = combine(
        flow { emitAll(promoBrandsRepository(Any())) }
            .onEach(::handle)
            .filter { it is Resource.Success<*> }
            .mapNotNull { it.data },
        mBrandQuery
    ) { brands, query ->
        brands.filter {
            // The match ignores case, so the query "au" keeps "Audi". A brand with a null name is
            // kept only while the query is empty.
            it.name?.contains(query, true)
            ?: (query.isEmpty())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val brandsUi: StateFlow<List<BrandUi>> = promoBrands
        .filterNotNull()
        .map { brands ->
            val sortedBrands = brands.sortedBy { it.name?.lowercase() }
            val (popularBrands, otherBrands) = sortedBrands.partition { it.isPopular }

            buildList {
                if (popularBrands.isNotEmpty()) {
                    add(BrandUi.Header("Популярные марки"))
                    // isLast is true only for the final brand of this section, for example the
                    // third of three popular brands.
                    popularBrands.forEachIndexed { index, brand ->
                        val isLast = index == popularBrands.lastIndex
                        add(BrandUi.Brand(brandToBrandDataConverter.convert(brand), isLast))
                    }
                }
                // The separator appears only when both sections have brands, so a single section
                // is never followed by a stray divider.
                if (popularBrands.isNotEmpty() && otherBrands.isNotEmpty()) {
                    add(BrandUi.Separator)
                }
                if (otherBrands.isNotEmpty()) {
                    add(BrandUi.Header("Другие марки"))
                    otherBrands.forEachIndexed { index, brand ->
                        val isLast = index == otherBrands.lastIndex
                        add(BrandUi.Brand(brandToBrandDataConverter.convert(brand), isLast))
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun applyCategory(category: PromoCategory) {
        mCategory.value = category
    }

    /**
     * Throws away unapplied draft edits by restoring the draft from the applied filter.
     */
    fun filter() {
        mFilter.value = mAppliedFilter.value
    }

    fun applyFilter() {
        mAppliedFilter.value = mFilter.value
    }

    init {
        // isAuthorized starts as false, so this also runs once at startup. Collecting in
        // viewModelScope keeps the WhileSubscribed auth flow active for the whole ViewModel
        // lifetime.
        isAuthorized
            .onEach {
                mAppliedFilter.value = PromoFilter()
            }
            .launchIn(viewModelScope)
    }

    fun setBrandFilter(brand: BrandData?) {
        mFilter.value = mFilter.value.copy(brand = brand?.let(brandDataToBrandConverter::convert))
    }

    suspend fun getPersonBrandId() {
        // Uses the first list emitted, minus archived cars. One car gives its brand id, several
        // cars sharing brand 5 give 5, brands 5 and 7 give null, and an empty list gives null.
        profileCarDao.getAll().firstOrNull()?.filter { !it.archived }?.let {
            val brand = if (it.size == 1) {
                it.first().brand?.id
            } else {
                if (it.size > 1) {
                    var isAllBrandsSame = true
                    for (brand in it) {
                        if (brand.brand?.id != it.first().brand?.id) {
                            isAllBrandsSame = false
                            break
                        }
                    }
                    if (isAllBrandsSame) {
                        it.first().brand?.id
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            personBrandId.value = brand
        }
    }

    fun clearFilter() {
        mFilter.value = PromoFilter()
        // postValue applies the null later on the main thread, unlike the StateFlow assignments
        // around it. The applied filter is left unchanged.
        mSelectedDealers.postValue(null)
        mLocationIds.value = null
    }
}
