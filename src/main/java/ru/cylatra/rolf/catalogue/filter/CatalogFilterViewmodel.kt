/*
 * Holds the car catalogue filter as one CatalogueCarFilter in currentFilter and derives the
 * screen's option lists from it. Each select or toggle method reads filter.value, builds a changed
 * copy and writes it back, and the derived flows recompute. The lookups reload whenever the
 * selected brand types change, and the brand, model, generation, color, body, drive, engine, city
 * and dealer lists are rebuilt from those lookups and the filter. A live car count is requested
 * for each new filter. The dealer region keeps its own working dealer selection, which is copied
 * from the filter and written back to it only by explicit calls.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.BodyColor
import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilterState
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.domain.repositories.CatalogLookups
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount
import ru.cylatra.rolf.rent.ui.filter.dealer.DealerFilterViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance
import ru.cylatra.rolf.rent.ui.rentDealerDistances
import ru.cylatra.rolf.service.request.domain.CurrentLocation

/**
 * Receives the lookup loader, the location source and the car-count source by injection. It also
 * serves as the DealerFilterViewmodel for the dealer picker, so the picker and the rest of the
 * filter share one currentFilter.
 */
class CatalogFilterViewmodel @Inject constructor(
    private val getLookups: CatalogLookups,
    internal val currentLocation: CurrentLocation,
    internal val getCatalogCarsCount: GetCatalogCarsCount,
) : BaseViewModel(), DealerFilterViewmodel {

    /**
     * The single mutable source of the filter. It starts as a default CatalogueCarFilter, and
     * every method below replaces it with a copy; StateFlow drops a write equal to the current
     * value, so downstream flows do not re-run for it.
     */
    val currentFilter = MutableStateFlow(CatalogueCarFilter())
    /**
     * A read-only view of currentFilter, so filter.value can be read synchronously by the select
     * methods even before the UI collects anything.
     */
    val filter = currentFilter.asStateFlow()

    /**
     * Reloads the lookups only when the set of selected brand types changes. For types whose
     * toJson gives "a" and "b", the request gets carBrandTypeJoin "a,b"; with none selected, null
     * is sent. flowOn covers only the map and distinct steps above it, and flatMapLatest cancels a
     * load still running when the types change again.
     */
    private val mLookups = filter
        .map { it.selectedCarBrandTypes().toList() }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .flatMapLatest { types ->
            getLookups(CatalogLookups.Params(carBrandTypeJoin = types.joinToString(",") { it.toJson() }.ifEmpty { null }))
        }
        .onEach {
            // Every Resource, including ones without data, is passed to handle; only those
            // carrying data are kept afterwards. The state starts as null until the first data
            // arrives.
            handle(it)
        }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Pairs the current filter with the latest lookups and replays the last pair to new
     * collectors; the colors flow below is derived from it.
     */
    val filterLookups = combine(filter, mLookups, ::Pair)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Emits false while mLookups still holds its initial null, and true once any lookups have
     * loaded.
     */
    val isLookupsReady = mLookups
        .map { it != null }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Lists only the specials already in the filter, each marked selected, so it reflects choices
     * rather than offering options.
     */
    val specialValues = filter
        .map { filter -> filter.selectedSpecials().map { CatalogSelectFilterState(it, true) } }
        .flowOn(Dispatchers.Default)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    // Without stored params, or before the list is built, the brand types are built from lookups, otherwise the stored selection is re-applied
    val typeValues = combine(mLookups, filter) { lookups, filter ->
        if (paramsBrandType == null || allParamsBrandType == null) {
            // Rebuilds the list from the lookups. It keeps only brand types that
            // CatalogSelectFilter.from accepts, sorts them by their JSON form and takes selection
            // from selectFilter. The result is cached for the else branch.
            allParamsBrandType = lookups?.carBrandTypes
                ?.mapNotNull { type ->
                    CatalogSelectFilter.from(type)?.let {
                        CatalogSelectFilterState(it, filter.selectFilter.contains(it))
                    }
                }
                ?.sortedBy { it.filter.toJson() }
            allParamsBrandType
        } else {
            // Re-applies selection in place on the cached states, using the comma-joined types
            // recorded by updateParamsBrandType. For "a,b", only states whose toJson is "a" or "b"
            // are marked selected, whatever the lookups now hold.
            val params = paramsBrandType?.split(",")
            allParamsBrandType?.forEach { state ->
                state.isSelected = params != null && params.contains(state.filter.toJson())
            }
            allParamsBrandType
        }
    }.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Fixed options New and Used; each is marked selected when the filter's selectFilter contains
     * it.
     */
    private val mCategoryValues = MutableStateFlow(listOf(New, Used))
    val categoryValues = combine(mCategoryValues, filter) { values, filter ->
        values.map { CatalogSelectFilterState(it, filter.selectFilter.contains(it)) }
    }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Fixed benefit options; benefitsValues marks each one selected when selectFilter contains it.
     */
    private val mBenefitsValues = MutableStateFlow(
        listOf(
            OriginalPTS,
            ElectronicPTS,
            LowTransportTax,
            MinimumMileage
        )
    )
    val benefitsValues = combine(mBenefitsValues, filter) { values, filter ->
        values.map { CatalogSelectFilterState(it, filter.selectFilter.contains(it)) }
    }
        .flowOn(Dispatchers.Default)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Stays silent until lookups with a city list arrive, since mapCityValues yields null before
     * then.
     */
    val cityValues = combine(mLookups, filter, ::mapCityValues)
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Brand search text, model search text and the brand item opened for editing; null means no
     * search or no opened item.
     */
    private val mSearchBrand = MutableStateFlow<String?>(null)
    private val mSearchModel = MutableStateFlow<String?>(null)
    private val mSelectedItemFilter = MutableStateFlow<ItemFilterBrand?>(null)

    /**
     * Must be called before setSelectedModel, which reads this raw item and does nothing without
     * it.
     */
    fun selectItemFilter(item: ItemFilterBrand?) {
        mSelectedItemFilter.value = item
    }

    /**
     * Brands from the lookups, narrowed by the brand search. selectBrand reads this value, so only
     * a brand still shown here can be selected.
     */
    val brandItems = combine(mLookups, filter, ::mapBrandItems)
        .combine(mSearchBrand, ::filterWords)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The item exactly as passed to selectItemFilter, without the filter's selection or the
     * searches merged in.
     */
    val initialSelectedItemFilter = mSelectedItemFilter.asStateFlow()
    /**
     * The same item with its selection replaced by the filter's entry for that brand and its lists
     * narrowed by both searches. It is null while no item is opened.
     */
    val selectedItemFilter = combine(mSelectedItemFilter, mSearchBrand, mSearchModel, filter, ::getSelectedItem)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Models of the opened item, with generations narrowed by the model search; empty while no
     * item is opened.
     */
    val generations = combine(selectedItemFilter, mSearchModel, ::getModel)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun selectSearchBrand(filter: String?) {
        mSearchBrand.value = filter
    }

    fun selectSearchModel(filter: String?) {
        mSearchModel.value = filter
    }

    /**
     * Recomputes the available colors for each filter and lookups pair; flatMapLatest cancels the
     * previous computation.
     */
    private val colors = filterLookups.flatMapLatest {
        val (filter, lookups) = it
        processColors(filter, lookups)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Maps list positions to the filter's chosen colors. The positions refer to the list in
     * colors, which colorsPair emits together with this map.
     */
    private val checkedColors = combine(filter, colors, ::getCheckedColors)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val colorsPair = colors.combine(checkedColors, ::Pair)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The map keys are ignored. Only its colors are stored, and they replace the filter's whole
     * color list.
     */
    fun selectColors(colors: Map<Int, BodyColor>) {
        val filter = filter.value
        currentFilter.value = filter.copy(colors = colors.values.toList())
    }

    /**
     * Before the lookups load, the body list is empty rather than absent, so an empty sorted list
     * is emitted.
     */
    val bodyLookups = mLookups.map { it?.bodyTypes.orEmpty() }
        .combine(filter, ::getSortedBody)
        .filterNotNull()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Waits until lookups with transmissions exist; selection states come from transmissionStates
     * combined with the filter.
     */
    val transmissionLookups = mLookups.mapNotNull { it?.transmissions }
        .combine(filter, ::transmissionStates)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Drive options sorted by name; each is marked selected when a filter drive has the same id.
     */
    val driveLookups = mLookups.mapNotNull { it?.weelDrive }.combine(filter, ::getSortedDrive)
        .filterNotNull()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // An engine chosen through the select filter replaces the engine selection of the current filter
    val engineLookups = mLookups.mapNotNull { it?.engines }.combine(filter) { engines, filter ->
        engines.map { engine ->
            if (filter.selectFilter.any { it.toJson() == engine.id }) {
                // The select entry is turned into the engine selection once and dropped, so the
                // user's own engine choices are kept afterwards. This runs off the main thread, so
                // it is applied to the latest filter, and only while that still holds the entry.
                currentFilter.update { f ->
                    val rest = f.selectFilter.filterNot { it.toJson() == engine.id }
                    if (rest.size == f.selectFilter.size) f else f.copy(engine = listOf(engine), selectFilter = rest)
                }
            }
            // Selection is read from the filter that started this pass. An engine moved out of the
            // select entries therefore shows as selected on the next emission, which the update
            // above triggers.
            CatalogListSelectFilterState(
                CatalogueCarEngine.from(engine),
                filter.engine.firstOrNull { it.id == engine.id } != null
            )
        }
    }
        .filterNotNull()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Importer programs from the lookups, combined with the filter; emits only once the lookups
     * contain a programs list.
     */
    val warrantyLookups = mLookups.mapNotNull { it?.importerPrograms }.combine(filter) { list, f -> warrantyLookups(list, f) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Which range control is open, or null when none. It is not part of the filter, and
     * discardFilter does not reset it.
     */
    private val mSelectedRangeType = MutableStateFlow<CatalogFilterRangeType?>(null)
    val selectedRangeType = mSelectedRangeType.asStateFlow()
    fun selectRangeType(rangeType: CatalogFilterRangeType) {
        mSelectedRangeType.value = rangeType
    }

    /**
     * Requests a new count for each filter value, and flatMapLatest drops a count still being
     * fetched for an older filter. Results pass through handle like the lookups. The flow stays
     * active for five seconds after the last collector leaves, so short gaps do not restart it.
     */
    val carsCount = filter
        .flatMapLatest {
            flow { emitCarCount(this, it) }
        }
        .onEach {
            handle(it)
        }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), null)

    /**
     * A null filter is ignored and the current one is kept. The replacement is taken as is, so
     * paramsBrandType is not updated here.
     */
    fun submitFilter(filter: CatalogueCarFilter?) {
        if (filter != null) {
            currentFilter.value = filter
        }
    }

    /**
     * Toggles one entry by equality: a present entry is removed, an absent one is appended.
     * updateParamsBrandType must run after the write, because it reads currentFilter.value.
     */
    fun selectFilter(select: CatalogSelectFilter) {
        val filter = filter.value
        val selectedFilter = filter.selectFilter.toMutableList()
        if (selectedFilter.contains(select)) {
            selectedFilter.remove(select)
        } else {
            selectedFilter.add(select)
        }

        currentFilter.value = filter.copy(selectFilter = selectedFilter)
        updateParamsBrandType()
    }

    /**
     * Only a brand present in brandItems.value is accepted; otherwise nothing changes.
     */
    fun selectBrand(value: CatalogueCarBrand) {
        val filter = this.filter.value
        val brand = brandItems.value
            .mapNotNull { it.brands }
            .flatten()
            .toSet()
            .firstOrNull { it.id == value.id }

        if (brand != null) {
            val selectedBrand = filter.selectedBrand.toMutableList()
            val size = selectedBrand.size
            var index = -1

            // Finds the entry the opened item refers to, using isSame against the opened item's
            // selection, so editing a brand replaces its entry in place.
            for (i in 0 until size) {
                val undo = selectedBrand[i]
                if (mSelectedItemFilter.value?.selected?.isSame(undo) == true) {
                    index = i
                    break
                }
            }

            val newValue = SelectedFilterBrand(brand = brand)
            if (index >= 0) {
                selectedBrand.removeAt(index)
                selectedBrand.add(index, newValue)
            } else {
                selectedBrand.add(newValue)
            }

            // When the first entry is empty, as removeBrand leaves it for the last brand, that
            // entry is dropped after the new brand is added.
            val firstItem = selectedBrand.firstOrNull()?.takeIf { it.isEmpty }
            if (firstItem != null) {
                selectedBrand.removeAt(0)
            }

            // Rebuilds selectFilter from brand types, new or used, cities and specials; entries
            // outside these four groups are dropped by a brand selection.
            val filters = (
                filter.selectedCarBrandTypes() +
                    filter.selectedIsNewType() +
                    filter.selectedCities() +
                    filter.selectedSpecials()
                ).toMutableList()

            // For a brand of type LCV, the selection is reset to just the LCV brand type, unless
            // that type is already selected, in which case the collected entries are kept.
            if (brand.carBrandType == "LCV") {
                CatalogSelectFilter.from(CarBrandType.from(brand.carBrandType))?.let {
                    if (!filters.contains(it)) {
                        filters.clear()
                        filters.add(it)
                    }
                }
            }

            currentFilter.value = filter.copy(
                selectFilter = filters,
                selectedBrand = selectedBrand
            )
        }
    }

    /**
     * Removing the only brand leaves an empty SelectedFilterBrand in its place instead of an empty
     * list. An out-of-range position leaves the filter unchanged.
     */
    fun removeBrand(position: Int) {
        val filter = filter.value

        val selectedBrand = filter.selectedBrand.toMutableList()

        if (position >= 0 && position < selectedBrand.size) {
            if (selectedBrand.size > 1) {
                selectedBrand.removeAt(position)
            } else {
                selectedBrand[position] = SelectedFilterBrand()
            }

            currentFilter.value = filter.copy(selectedBrand = selectedBrand)
        } else {
            currentFilter.value = filter
        }
    }

    /**
     * Matches the entry by brand id rather than by isSame. It replaces that entry with the opened
     * item's selection carrying the new models and submodels, or appends it when the brand has no
     * entry yet.
     */
    fun setSelectedModel(models: List<CatalogueCarModel>?, submodels: List<CatalogueCarSubModel>?) {
        val filter = filter.value
        val selectedItem = initialSelectedItemFilter.value
        if (selectedItem != null) {
            val selectedBrand = filter.selectedBrand.toMutableList()
            val size = selectedBrand.size
            var index = -1

            for (i in 0 until size) {
                val undo = selectedBrand[i]

                if (selectedItem.selected?.brand?.id == undo.brand?.id) {
                    index = i
                    break
                }
            }

            val newValue = selectedItem.selected!!.copy(model = models, submodels = submodels)
            if (index >= 0) {
                selectedBrand.removeAt(index)
                selectedBrand.add(index, newValue)
            } else {
                selectedBrand.add(newValue)
            }

            currentFilter.value = filter.copy(
                selectedBrand = selectedBrand
            )
        }
    }

    /**
     * Reads selectedItemFilter.value, which carries the current filter's entry for the opened
     * brand; nothing changes while it is null.
     */
    fun selectGeneration(values: List<CatalogueCarGeneration>) {
        val filter = filter.value
        val selectedItem = selectedItemFilter.value

        if (selectedItem != null) {
            val selectedBrand = filter.selectedBrand.toMutableList()

            val models = if (selectedItem.selected?.model.isNullOrEmpty()) selectedItem.models else selectedItem.selected?.model
            val selectedGenerationsCount = models.orEmpty().mapNotNull { it?.generations }.flatten().size

            // Brands are compared with equals, not by id. The list keeps its order and length, and
            // only matching entries get the new generations.
            val newBrand = selectedBrand.map {
                if (it.brand == selectedItem.selected?.brand) {
                    return@map it.copy(generation = values)
                } else {
                    return@map it
                }
            }

            currentFilter.value = filter.copy(
                selectedBrand = newBrand
            )
        }
    }

    /**
     * Toggles by id: a transmission with the same id is removed, otherwise the given one is
     * appended.
     */
    fun selectTransmission(select: CatalogueCarTransmission) {
        val filter = filter.value
        val selectedTransmission = filter.transmissions.toMutableList()
        val transmission = selectedTransmission.firstOrNull { it.id == select.id }
        if (transmission != null) {
            selectedTransmission.remove(transmission)
        } else {
            selectedTransmission.add(select)
        }

        currentFilter.value = filter.copy(transmissions = selectedTransmission)
    }

    fun selectBody(selected: List<CatalogueCarBody>) {
        val filter = filter.value
        currentFilter.value = filter.copy(body = selected)
    }

    /**
     * The same id-based toggle as selectTransmission, applied to drives.
     */
    fun selectDrive(select: CatalogueCarDrive) {
        val filter = filter.value
        val drives = filter.drive.toMutableList()
        val drive = drives.firstOrNull { it.id == select.id }
        if (drive != null) {
            drives.remove(drive)
        } else {
            drives.add(select)
        }

        currentFilter.value = filter.copy(drive = drives)
    }

    /**
     * The same id-based toggle, applied to engines; engineLookups can also set this list from a
     * select entry.
     */
    fun selectEngine(select: CatalogueCarEngine) {
        val filter = filter.value
        val engines = filter.engine.toMutableList()
        val engine = engines.firstOrNull { it.id == select.id }
        if (engine != null) {
            engines.remove(engine)
        } else {
            engines.add(select)
        }

        currentFilter.value = filter.copy(engine = engines)
    }

    fun selectWarranty(selected: List<CatalogueCarImporter>) {
        val filter = filter.value
        currentFilter.value = filter.copy(importerProgram = selected)
    }

    /**
     * Only an existing years range is changed, and the other bound is kept; when the filter has no
     * range, it stays null. The range setters below follow the same pattern.
     */
    fun selectYearFrom(value: Int?) {
        val filter = filter.value
        val range = filter.years
        currentFilter.value = filter.copy(years = range?.copy(from = value))
    }

    fun selectYearTo(value: Int?) {
        val filter = filter.value
        val range = filter.years
        currentFilter.value = filter.copy(years = range?.copy(to = value))
    }

    fun selectPriceFrom(value: Long?) {
        val filter = filter.value
        val range = filter.prices
        currentFilter.value = filter.copy(prices = range?.copy(from = value))
    }

    fun selectPriceTo(value: Long?) {
        val filter = filter.value
        val range = filter.prices
        currentFilter.value = filter.copy(prices = range?.copy(to = value))
    }

    fun selectEngineSizeFrom(value: Double?) {
        val filter = filter.value
        val range = filter.engineSize
        currentFilter.value = filter.copy(engineSize = range?.copy(from = value))
    }

    fun selectEngineSizeTo(value: Double?) {
        val filter = filter.value
        val range = filter.engineSize
        currentFilter.value = filter.copy(engineSize = range?.copy(to = value))
    }

    fun selectEnginePowerFrom(value: Int?) {
        val filter = filter.value
        val range = filter.horsePower
        currentFilter.value = filter.copy(horsePower = range?.copy(from = value))
    }

    fun selectEnginePowerTo(value: Int?) {
        val filter = filter.value
        val range = filter.horsePower
        currentFilter.value = filter.copy(horsePower = range?.copy(to = value))
    }

    fun selectMileageFrom(value: Int?) {
        val filter = filter.value
        val range = filter.mileage
        currentFilter.value = filter.copy(mileage = range?.copy(from = value))
    }

    fun selectMileageTo(value: Int?) {
        val filter = filter.value
        val range = filter.mileage
        currentFilter.value = filter.copy(mileage = range?.copy(to = value))
    }

    /**
     * Owners count is only given an upper bound.
     */
    fun selectOwnersTo(value: Int?) {
        val filter = filter.value
        val range = filter.ownersCount
        currentFilter.value = filter.copy(ownersCount = range?.copy(to = value))
    }

    /**
     * Comma-joined JSON of the brand types last chosen through selectFilter; null until then, and
     * again after discardFilter.
     */
    private var paramsBrandType: String? = null
    /**
     * States built by typeValues, kept so that selection can be re-applied to them without the
     * lookups.
     */
    private var allParamsBrandType: List<CatalogSelectFilterState>? = null

    /**
     * Reads currentFilter, so it must run after the new filter is written.
     */
    private fun updateParamsBrandType() {
        paramsBrandType = currentFilter.value
            .selectedCarBrandTypes()
            .map {
                it.toJson()
            }
            .joinToString(",")
    }

    /**
     * Resetting paramsBrandType makes typeValues rebuild the type list from the lookups on its
     * next emission. The dealer working selection, the searches and the opened item are left as
     * they are.
     */
    fun discardFilter() {
        paramsBrandType = null
        currentFilter.value = CatalogueCarFilter()
    }

    //region rent dealer
    private val mSearch = MutableStateFlow<String?>(null)
    /**
     * Tab index of the dealer picker, starting at the first tab.
     */
    private val mSelectedTab = MutableStateFlow(0)
    private val mHasLocationPermission = MutableStateFlow(false)
    /**
     * Requests the location again whenever the permission flag changes. Until the first result,
     * the default location is used and reported as a success.
     */
    internal val location = hasLocationPermission.flatMapLatest { hasPermission ->
        flow { emitLocation(this, hasPermission) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.Success(Location.DEFAULT_LOCATION))
    /**
     * Has no replay, so an event reaches only collectors already subscribed to myLocation.
     */
    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()
    /**
     * Working dealer selection of the picker, kept apart from the filter's dc list until
     * applyDealerFilter copies it over.
     */
    private val mDealerFilter = MutableStateFlow<List<Dealer>>(emptyList())
    private val dealerFilterBySearch = mDealerFilter.combine(mSearch) { dealers, search -> dealers.filter { it.applySearch(search) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val search get() = mSearch.asStateFlow()
    override val selectedTab get() = mSelectedTab.asStateFlow()
    override val hasLocationPermission get() = mHasLocationPermission.asStateFlow()
    /**
     * Each request event switches to the location flow and yields its data; the getter builds a
     * new chain on every read.
     */
    override val myLocation get() = requestMyLocationEvent.flatMapLatest { location }.mapNotNull { it.data }
    /**
     * These flow chains are built once, so every read shares the same flow.
     */
    override val selectedCount = mDealerFilter.map { it.size }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * Takes dealers from the loaded lookups, limited to the filter's cities, and turns them into
     * RentDealerDistance items for the current location. It then narrows them by the search and
     * marks them checked against the working selection; any input change recomputes the list.
     */
    override val dealers = mLookups.filterNotNull()
        .map { it.dc.orEmpty() }
        .combine(filter, ::getGeneralizedDealers)
        .combine(location) { dealers, location -> dealers.rentDealerDistances(location) }
        .combine(mSearch) { dealers, search -> dealers.filter { it.dealer.applySearch(search) } }
        .combine(mDealerFilter, ::markSelected)
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    override fun selectTab(postion: Int) {
        mSelectedTab.value = postion
    }

    override fun submitLocationPermission(hasPermissions: Boolean) {
        mHasLocationPermission.value = hasPermissions
    }

    override fun applyDealerSearch(filter: String?) {
        mSearch.value = filter
    }

    /**
     * Toggles by internalDcId rather than by equality.
     */
    override fun selectDealer(dealer: Dealer) {
        val selected = mDealerFilter.value.toMutableList()
        val isExists = selected.firstOrNull { it.internalDcId == dealer.internalDcId }
        if (isExists == null) {
            selected.add(dealer)
            mDealerFilter.value = selected
        } else {
            selected.remove(isExists)
            mDealerFilter.value = selected
        }
    }

    /**
     * Commits the working selection: each dealer becomes a CatalogueCarDealer with its ids,
     * display name and city id, and these replace the filter's dc list.
     */
    override fun applyDealerFilter() {
        currentFilter.value = filter.value.copy(
            dc = mDealerFilter.value.map { CatalogueCarDealer(it.internalDcId, it.locationDcId, it.displayName, it.city?.id) }
        )
    }

    /**
     * Starts editing from the committed dealers, rebuilt from the id and name stored in the
     * filter; call it before the picker edits the selection.
     */
    override fun updateDealerFilter() {
        mDealerFilter.value = filter.value.dc.map { Dealer.with(it.dcId, it.dcName) }
    }

    /**
     * emit is a suspending call, so it runs in a launched coroutine.
     */
    override fun requestMyLocation() {
        launch {
            requestMyLocationEvent.emit(Event(Any()))
        }
    }

    /**
     * Clears only the working selection; the filter keeps its dc list until applyDealerFilter.
     */
    override fun clearDealerFilter() {
        mDealerFilter.value = emptyList()
    }
    //endregion

    //region lookup mapping
    private fun mapCityValues(lookups: CatalogueCarLookupModel?, filter: CatalogueCarFilter): List<CatalogSelectFilterState>? =
        lookups?.cities?.mapNotNull { city ->
            CatalogSelectFilter.from(city)?.let { CatalogSelectFilterState(it, filter.selectFilter.contains(it)) }
        }

    /**
     * Null lookups give an empty list, so brandItems starts empty.
     */
    private fun mapBrandItems(lookups: CatalogueCarLookupModel?, filter: CatalogueCarFilter): List<ItemFilterBrand> =
        lookups?.let { ItemFilterBrand.from(it, filter) }.orEmpty()

    // A blank search keeps every brand, otherwise only brands whose name contains it are kept
    private fun filterWords(items: List<ItemFilterBrand>, search: String?): List<ItemFilterBrand> =
        if (search.isNullOrBlank()) items
        else items.map { item -> item.copy(brands = item.brands?.filter { it.matchesSearch(search) }) }

    /**
     * A brand matches when its name or Cyrillic name contains the search, ignoring case; a brand
     * with neither name never matches.
     */
    private fun CatalogueCarBrand.matchesSearch(search: String) =
        name?.contains(search, ignoreCase = true) == true || cyrillicName?.contains(search, ignoreCase = true) == true

    /**
     * The chosen item takes its selection from the current filter entry of the same brand, and its
     * models are narrowed by the model search.
     */
    private fun getSelectedItem(
        item: ItemFilterBrand?,
        searchBrand: String?,
        searchModel: String?,
        filter: CatalogueCarFilter
    ): ItemFilterBrand? {
        // No opened item yields null, which selectGeneration treats as nothing to change.
        item ?: return null
        val selected = filter.selectedBrand.firstOrNull { it.brand?.id == item.selected.brand?.id } ?: item.selected
        // filterWords on a one-element list returns one element, so first() has an element to
        // take.
        return filterWords(listOf(item), searchBrand).first().copy(
            models = if (searchModel.isNullOrBlank()) item.models
            else item.models?.filter { it.name?.contains(searchModel, ignoreCase = true) == true },
            selected = selected
        )
    }

    // Selected models of the brand (or all of them), each with its generations narrowed by the search
    private fun getModel(item: ItemFilterBrand?, searchModel: String?): List<CatalogueCarModel> {
        item ?: return emptyList()
        // Models already chosen for the brand come first; only when none are chosen are all of the
        // item's models offered.
        val models = (if (item.selected.model.isNullOrEmpty()) item.models else item.selected.model).orEmpty().filterNotNull()
        if (searchModel.isNullOrBlank()) return models
        // With a search, models without a matching generation are dropped. A search "x" on a model
        // with generations "x1" and "y2" keeps that model with only "x1".
        return models.mapNotNull { model ->
            model.generations?.filter { it.name?.contains(searchModel, ignoreCase = true) == true }
                ?.takeIf { it.isNotEmpty() }
                ?.let { model.copy(generations = it) }
        }
    }

    // With models selected, only the colors offered for one of them are kept
    private fun processColors(filter: CatalogueCarFilter, lookups: CatalogueCarLookupModel?): Flow<List<BodyColor>?> = flow {
        // With selected model ids [5], a color listing models [3, 5] is kept and one with no model
        // list is dropped; with no models selected, every color is kept. Null lookups or a null
        // color list emit null.
        val modelIds = filter.selectedModelsId()
        emit(lookups?.colors?.filter { color -> modelIds.isEmpty() || color.models?.any { it in modelIds } == true })
    }

    // Positions in the color list of the colors chosen in the filter
    private fun getCheckedColors(filter: CatalogueCarFilter, colors: List<BodyColor>?): Map<Int, BodyColor>? =
        colors?.withIndex()
            ?.filter { (_, color) -> filter.colors?.any { it.id == color.id } == true }
            ?.associate { it.index to it.value }

    private fun getSortedBody(body: List<CatalogueCarBody>, filter: CatalogueCarFilter): List<CatalogueCarBody> =
        body.sortedBy { it.name }

    private fun getSortedDrive(list: List<CatalogueCarDrive>, filter: CatalogueCarFilter): List<CatalogListSelectFilterState> =
        list.map { item ->
            CatalogListSelectFilterState(CatalogueCarDrive.from(item), filter.drive.any { it.id == item.id })
        }.sortedBy { it.filter.name }

    // With cities chosen, only their dealers are offered, as in CatalogueCarFilter.update
    private fun getGeneralizedDealers(dealers: List<Dealer>, filter: CatalogueCarFilter): List<Dealer> {
        val cityIds = filter.selectedCitiesId()
        return if (cityIds.isEmpty()) dealers else dealers.filter { it.city?.id in cityIds }
    }

    /**
     * Checks a dealer when any working selection entry has the same internalDcId; the order and
     * count of the list are unchanged.
     */
    private fun markSelected(dealers: List<RentDealerDistance>, selected: List<Dealer>): List<RentDealerDistance> =
        dealers.map { item -> item.copy(isChecked = selected.any { it.internalDcId == item.dealer.internalDcId }) }
    //endregion
}
