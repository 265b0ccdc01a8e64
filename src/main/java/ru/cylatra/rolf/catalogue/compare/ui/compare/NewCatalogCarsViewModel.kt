/*
 * Runs the car-catalogue screen: it keeps the active filter, sort, tab and saved-search state in
 * flows and turns them into three paged lists (all, new and used cars). Each list re-queries the
 * paging repository when the sort or filter changes, overlays live favourite flags, and then adds
 * optional header blocks depending on auth state and on which banners were dismissed. The filter
 * can be set from the UI, from a deeplink, from a notification or by removing a single chip.
 * Favourite, compare and saved-search actions call interactors, show a loading flag while they
 * run, and report outcomes through shared flows or failure callbacks.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.cars.ui.list2.paging.CatalogCarsPagingRepository
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData
import ru.cylatra.rolf.main.domain.repositories.AddSearchRepository
import ru.cylatra.rolf.main.domain.repositories.CatalogLookups
import ru.cylatra.rolf.main.domain.repositories.DeleteSearchRepository
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl
import ru.cylatra.rolf.main.domain.repositories.GetFilterByIdRepository
import ru.cylatra.rolf.main.domain.repositories.GetInterestingCarsRepository
import ru.cylatra.rolf.main.domain.repositories.GetSearchFilterById
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.test_drive.request.domain.GetTestDriveCars
import timber.log.Timber

class NewCatalogCarsViewModel @Inject constructor(
    internal val getCatalogCarsCount: GetCatalogCarsCount,
    internal val catalogCarsPagingRepository: CatalogCarsPagingRepository,
    private val getTestDriveCars: GetTestDriveCars,
    private val catalogEvents: CatalogEvents,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    private val deleteSearchRepository: DeleteSearchRepository,
    internal val getFilterByIdRepository: GetFilterByIdRepository,
    private val addSearchRepository: AddSearchRepository,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val getCreditUrl: GetCreditUrl,
    private val getLookups: CatalogLookups,
    private val favoriteObserver: FavoriteObserver,
    private val getSearchFilterById: GetSearchFilterById,
    internal val interestingCarsRepository: GetInterestingCarsRepository,
    private val comparedInteractor: ComparedInteractor
) : BaseViewModel() {

    /**
     * Written with setValue by showLoading, so it must be changed from the main thread.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    fun isLoading(): LiveData<Boolean> = _isLoading

    /**
     * Filter of the saved search being shown; set together with mFilter by submitFilter and
     * cleared by clearSearchFilter, while chip edits change only mFilter.
     */
    val mSearchFilter = MutableStateFlow<CatalogueCarFilter?>(null)
    val searchFilter = mSearchFilter.asStateFlow()

    /**
     * A new search filter cancels the previous lookup. A null filter maps to an empty flow that
     * emits nothing, so the state keeps whatever value it held before. The upstream runs only
     * while subscribed, which the three list flows do through combine.
     */
    val filterById: StateFlow<CatalogueCarFilter?> = mSearchFilter.flatMapLatest { filter ->
        if (filter == null) {
            emptyFlow<Resource<CatalogueCarFilter>>()
        } else {
            getFilterByIdRepository(GetFilterByIdRepository.Params(filter))
        }
    }.onEach {
        // searchState is written before handle sees the resource, so each emission, including
        // Loading or Error ones with null data, overwrites it.
        searchState.postValue(it.data)
        handle(it)
    }.map { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Wrapped in flow so the repository is called only when the eager collection starts. Resources
     * without data are dropped, so the value stays false until a real answer arrives.
     */
    val isAuthorized = flow { emitAll(getAuthStateRepository(Any())) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Nothing in this class writes to it, so it stays false unless changed from elsewhere.
     */
    private val mIsUpdate = MutableStateFlow(false)
    val isUpdate = mIsUpdate.asStateFlow()

    /**
     * Working filter that drives the paged lists and the counter; every update helper below
     * replaces it with a copy so the StateFlow sees a new value.
     */
    internal val mFilter = MutableStateFlow<CatalogueCarFilter?>(null)
    val filter = mFilter.asStateFlow()

    private val mCarType = MutableStateFlow<CarType>(CarType.All)
    val carType = mCarType.asStateFlow()

    /**
     * Default sort before any filter or user choice sets one.
     */
    internal val mSortBy = MutableStateFlow<CarSortingType>(CarSortingType.AscPrice)
    val sort: StateFlow<CarSortingType>
        get() = mSortBy.asStateFlow()

    /**
     * Only stored here, for the UI to read back.
     */
    private val mBeforeSort = MutableStateFlow<CarSortingType?>(null)
    val beforeSort = mBeforeSort.asStateFlow()

    /**
     * Emits the map passed to updateCompare after a successful compare change.
     */
    private val mCompared = MutableSharedFlow<Map<Boolean, String?>>()
    val compared = mCompared.asSharedFlow()

    private val mFavorite = MutableSharedFlow<Boolean>()
    val favorite = mFavorite.asSharedFlow()

    /**
     * true after a search is saved and false after it is deleted by addOrRemoveSearch.
     */
    internal val mSearches = MutableSharedFlow<Boolean>()
    val searches = mSearches.asSharedFlow()

    /**
     * Event wrappers; a null value means the banner is not dismissed and may show again.
     */
    internal val closedSaveSearchSeparator = MutableStateFlow<Event<Boolean>?>(null)
    private val closedBuySeparator = MutableStateFlow<Event<Boolean>?>(null)

    val showAlertNotCreditInfoDialog = MutableStateFlow<Boolean>(false)
    val showADialogNotCreditInfoFlow: StateFlow<Boolean> = showAlertNotCreditInfoDialog

    /**
     * Holds the saved search currently shown, or null. addOrRemoveSearch reads it to choose
     * between delete and add.
     */
    val searchState = MutableLiveData<CatalogueCarFilter?>()

    val vehicleSearchSaveId = MutableLiveData<String?>(null)

    /**
     * Requested again each time the auth state changes; flatMapLatest cancels the request for the
     * previous state.
     */
    private val interestingCars: StateFlow<List<CatalogueCar>?> = isAuthorized.flatMapLatest {
        interestingCarsRepository(Any())
    }.mapNotNull { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun setBeforeSort(sort: CarSortingType) {
        mBeforeSort.value = sort
    }

    init {
        // Every catalogue event swaps mFilter for a copy from generateNewId. A StateFlow emits
        // only when the new value is unequal, so the lists and counter reload only if that copy
        // differs. A null filter stays null.
        launch {
            catalogEvents.events.collectLatest {
                mFilter.value = mFilter.value?.generateNewId()
            }
        }
    }

    /**
     * Each car list is built as PagingData, and each insertHeaderItem call puts its item above
     * everything already in the list. So the order on screen is SaveSearch, then
     * SaleOffer, then Interesting, then the cars. Reordering these three blocks
     * reverses that order.
     */
    val allCars: Flow<PagingData<CatalogueUiModel>> = combine(
        favoritesCatalogCarsFlow(CarType.All),
        closedSaveSearchSeparator,
        filterById,
        interestingCars,
        isAuthorized
    ) { (cars, closedBuy), closedSaveSearch, filterById, interestingCars, authorized ->
        var uiModels = cars.map<CatalogueCar, CatalogueUiModel> { CatalogueUiModel.Car(it, 0) }
        // The Interesting block goes on first, so it ends up lowest of the three headers, just
        // above the cars.
        if (shouldShowInterestingCarsSeparator(interestingCars, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.Interesting(interestingCars.orEmpty()))
        }
        if (shouldShowSaleOfferSeparator(closedBuy, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaleOffer)
        }
        if (shouldShowSaveSearchSeparator(closedSaveSearch, filterById, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaveSearch)
        }
        uiModels
    }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)

    /**
     * Same pipeline as allCars, but for CarType.New; a change to the header rules must be made in
     * all three lists.
     */
    val newCars: Flow<PagingData<CatalogueUiModel>> = combine(
        favoritesCatalogCarsFlow(CarType.New),
        closedSaveSearchSeparator,
        filterById,
        interestingCars,
        isAuthorized
    ) { (cars, closedBuy), closedSaveSearch, filterById, interestingCars, authorized ->
        var uiModels = cars.map<CatalogueCar, CatalogueUiModel> { CatalogueUiModel.Car(it, 0) }
        if (shouldShowInterestingCarsSeparator(interestingCars, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.Interesting(interestingCars.orEmpty()))
        }
        if (shouldShowSaleOfferSeparator(closedBuy, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaleOffer)
        }
        if (shouldShowSaveSearchSeparator(closedSaveSearch, filterById, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaveSearch)
        }
        uiModels
    }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)

    /**
     * Same pipeline as allCars, but for CarType.Used.
     */
    val usedCars: Flow<PagingData<CatalogueUiModel>> = combine(
        favoritesCatalogCarsFlow(CarType.Used),
        closedSaveSearchSeparator,
        filterById,
        interestingCars,
        isAuthorized
    ) { (cars, closedBuy), closedSaveSearch, filterById, interestingCars, authorized ->
        var uiModels = cars.map<CatalogueCar, CatalogueUiModel> { CatalogueUiModel.Car(it, 0) }
        if (shouldShowInterestingCarsSeparator(interestingCars, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.Interesting(interestingCars.orEmpty()))
        }
        if (shouldShowSaleOfferSeparator(closedBuy, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaleOffer)
        }
        if (shouldShowSaveSearchSeparator(closedSaveSearch, filterById, authorized)) {
            uiModels = uiModels.insertHeaderItem(item = CatalogueUiModel.SaveSearch)
        }
        uiModels
    }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)

    /**
     * Puts favourite flags on each page, then pairs the result with the buy-banner state so the
     * list lambdas can destructure both. A change to favourites, paging data or that banner
     * re-emits the pair.
     */
    private fun favoritesCatalogCarsFlow(
        carType: CarType
    ): Flow<Pair<PagingData<CatalogueCar>, Event<Boolean>?>> =
        combine(buildCatalogCarsFlow(carType), favoriteObserver.favorites) { catalogueCars, mapFavoritesStates ->
            setFavorites(catalogueCars, mapFavoritesStates)
        }
        .combine(closedBuySeparator) { pagingData, closedBuy -> pagingData to closedBuy }

    /**
     * carType is fixed per list, while sort and filter come from shared state. Any change to
     * either one cancels the old paging stream and starts a new one. cachedIn keeps loaded pages
     * for the combine downstream.
     */
    private fun buildCatalogCarsFlow(
        carType: CarType
    ): Flow<PagingData<CatalogueCar>> = sort
        .combine(mFilter) { sort, filter -> Triple(carType, sort, filter) }
        .flatMapLatest { (carType, sort, filter) ->
            catalogCarsPagingRepository(buildCatalogCarsParams(sort, filter, carType))
        }
        .cachedIn(viewModelScope)

    /**
     * A flag in the favourites map wins over the car's own value. Example: with {"V1": true}, car
     * V1 stored as false is shown as favourited, and a car with VIN V2, not in the map, keeps its
     * stored flag.
     */
    private fun setFavorites(
        cars: PagingData<CatalogueCar>,
        favorites: HashMap<String, Boolean>
    ): PagingData<CatalogueCar> = cars.map { car ->
        car.copy(favorited = favorites[car.vin] ?: car.favorited)
    }

    /**
     * Fetches the search filter once more and only refreshes searchState; unlike filterById, its
     * results do not go through handle and do not change the filterById state.
     */
    fun refreshFilterById() {
        viewModelScope.launch {
            val value = mSearchFilter.value ?: return@launch
            getFilterByIdRepository(GetFilterByIdRepository.Params(value))
                .collect { searchState.postValue(it.data) }
        }
    }

    private fun shouldShowSaveSearchSeparator(
        closedSaveSearchSeparator: Event<Boolean>?,
        filter: CatalogueCarFilter?,
        showSaveSearchSeparator: Boolean
    ): Boolean {
        // All three must hold: the banner is not dismissed, the saved-search filter has a
        // non-blank save id, and the user is authorised. A null filter or a null id hides the
        // banner.
        val shouldShow =
            closedSaveSearchSeparator?.peekContent() != true &&
                    filter?.searchFiltersSaveId?.isNotBlank() == true &&
                    showSaveSearchSeparator
        return shouldShow
    }

    private fun shouldShowSaleOfferSeparator(
        closedBuySeparator: Event<Boolean>?,
        showSaleOfferSeparator: Boolean
    ): Boolean {
        // A null event counts as not dismissed, so the offer shows for any authorised user until
        // closeBuySeparator is called.
        val shouldShow = closedBuySeparator?.peekContent() != true && showSaleOfferSeparator
        return shouldShow
    }

    private fun shouldShowInterestingCarsSeparator(
        interestingCars: List<CatalogueCar>?,
        showInterestingCarsSeparator: Boolean
    ): Boolean {
        // A null or empty list hides the block even for authorised users.
        val shouldShow = interestingCars != null && interestingCars.isNotEmpty() && showInterestingCarsSeparator
        return shouldShow
    }

    fun closeSaveSearchSeparator() {
        // A new Event instance is assigned each time, so the combine re-runs and drops the banner.
        closedSaveSearchSeparator.value = Event<Boolean>(true)
    }

    fun clearClosedSaveSearchSeparator() {
        closedSaveSearchSeparator.value = null
    }

    fun closeBuySeparator() {
        closedBuySeparator.value = Event<Boolean>(true)
    }

    /**
     * Brings both banners back by resetting their dismissal state.
     */
    fun clearClosed() {
        closedSaveSearchSeparator.value = null
        closedBuySeparator.value = null
    }

    fun clearSearchFilter() {
        // Clearing the search filter leaves filterById at its last value, because the null branch
        // emits nothing.
        mSearchFilter.value = null
        if (!isAuthorized.value) {
            // Only for unauthorised users, the working filter also gets a new id.
            mFilter.value = filter.value?.generateNewId()
        }
    }

    /**
     * Depends only on tab and filter, so changing the sort does not re-request the count.
     */
    val catalogCount: Flow<CatalogueCarCounter> = combine(carType, mFilter) { carType, filter ->
        carType to filter
    }.flatMapLatest { (carType, filter) ->
        getCatalogCarsCount(GetCatalogCarsCount.Params(carType, filter))
    }.mapNotNull { it.data }

    /**
     * The same filter becomes both the working filter and the saved-search filter, and the
     * save-search banner becomes visible again. The sort is replaced only when sortBy is
     * non-empty; for example an empty sortBy keeps the current AscPrice or user choice.
     */
    fun submitFilter(filter: CatalogueCarFilter?) {
        mFilter.value = filter
        mSearchFilter.value = filter
        clearClosedSaveSearchSeparator()
        filter?.sortBy?.takeIf { it.isNotEmpty() }?.let {
            mSortBy.value = CarSortingType.from(filter.sortBy, filter.sortByAscending)
        }
    }

    /**
     * Lookups must be loaded before the deeplink can become a filter. Every resource that carries
     * data calls submitFilter again, so a repository that emits more than once applies the filter
     * more than once.
     */
    fun submitDeeplink(deeplink: Deeplink.CatalogCars?) {
        deeplink ?: return
        viewModelScope.launch {
            getLookups.invoke(CatalogLookups.Params())
                .collect { resource ->
                    resource.data?.let { lookups -> submitFilter(deeplink.catalogCarFilter(lookups)) }
                }
        }
    }

    /**
     * Without a non-empty save id nothing is requested; otherwise each loaded filter is applied
     * through submitFilter.
     */
    fun submitNotification(notification: NotificationSearchData?) {
        notification ?: return
        if (notification.SearchFilterSaveId.isNullOrEmpty().not()) {
            launch {
                getSearchFilterById(GetSearchFilterById.Params(notification.SearchFilterSaveId))
                    .collect { resource -> resource.data?.let { submitFilter(it) } }
            }
        }
    }

    /**
     * result can be called once per resource that has data. A null car compares a null model name
     * against each test-drive car.
     */
    fun checkTestDrive(car: CatalogueCar?, result: (Boolean) -> Unit) {
        // Runs for as long as the repository flow emits, and the callback runs on every
        // data-bearing emission.
        launch {
            getTestDriveCars(Any()).collect { resource ->
                resource.data?.let { cars -> result(cars.any { it.modelName == car?.modelName }) }
            }
        }
    }

    fun applyCatalogSort(sort: CarSortingType) {
        // The event is logged with the tab active at the time, before the new sort is applied.
        analyticsTracker.logEvent(AnalyticsEvent.SortingChange(sort, carType.value.toString()))
        mSortBy.value = sort
    }

    /**
     * The tab is stored even when the filter is null; in that case selectFilter stays unchanged.
     * Example: on the New tab, a selectFilter of [Used, X] becomes [X, New], and on the All tab
     * both New and Used are removed.
     */
    fun selectTab(position: Int) {
        mCarType.value = CarType.from(position)
        val newFilter = mFilter.value
        val filter = newFilter?.selectFilter?.toMutableList()
        when (mCarType.value) {
            is CarType.All -> {
                if (filter?.contains(Used) == true)
                    filter.remove(Used)
                if (filter?.contains(New) == true)
                    filter.remove(New)
            }
            is CarType.New -> {
                if (filter?.contains(Used) == true)
                    filter.remove(Used)
                if (filter?.contains(New) != true)
                    filter?.add(New)
            }
            is CarType.Used -> {
                if (filter?.contains(New) == true)
                    filter.remove(New)
                if (filter?.contains(Used) != true)
                    filter?.add(Used)
            }
        }
        filter?.let {
            // Writing a new copy with the changed list makes every dependent flow reload for the
            // new tab.
            mFilter.value = mFilter.value?.copy(selectFilter = filter)
        }
    }

    fun updateBrandFilter(item: CatalogueCarBrand) {
        mFilter.value?.let { filter ->
            val brands = filter.selectedBrand.filterNot { item.id == it.brand?.id }
            mFilter.value = filter.copy(selectedBrand = brands)
        }
    }

    fun updateModelFilter(item: CatalogueCarModel) {
        // Removing a model also drops, in every brand, the submodels and generations tied to it
        // through modelId, so no orphaned chips remain.
        mFilter.value?.let { filter ->
            val models = filter.selectedBrand.toMutableList().map { brand ->
                val modelsBrand = brand.model?.filter { item.id != it?.id }
                val submodels = brand.submodels?.filter { item.id != it?.modelId }
                val generations = brand.generation?.filter { item.id != it?.modelId }
                brand.copy(model = modelsBrand, generation = generations, submodels = submodels)
            }

            mFilter.value = filter.copy(selectedBrand = models)
        }
    }

    /**
     * Only submodels matching the item's id are removed; models and generations stay.
     */
    fun updateSubmodelFilter(item: CatalogueCarSubModel) {
        mFilter.value?.let { filter ->
            val submodels = filter.selectedBrand.toMutableList().map { brand ->
                val submodelsBrand = brand.submodels?.filter { item.id != it?.id }
                brand.copy(submodels = submodelsBrand)
            }
            mFilter.value = filter.copy(selectedBrand = submodels)
        }
    }

    fun updateGenerationFilter(item: CatalogueCarGeneration) {
        mFilter.value?.let { filter ->
            val generations = filter.selectedBrand.toMutableList().map { brand ->
                val generationBrand = brand.generation?.filter { item.id != it?.id }
                brand.copy(generation = generationBrand)
            }
            mFilter.value = filter.copy(selectedBrand = generations)
        }
    }

    /**
     * remove drops only the first element equal to the item; a missing item leaves the list
     * unchanged but still triggers a new filter value.
     */
    fun updateWarrantyFilter(item: CatalogueCarImporter) {
        mFilter.value?.let { filter ->
            val warranty = filter.importerProgram.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(importerProgram = warranty)
        }
    }

    /**
     * Works on the same selectFilter list that selectTab edits, so removing a New or Used entry
     * here also changes what the tab list shows.
     */
    fun updateCityFilter(item: CatalogSelectFilter) {
        mFilter.value?.let { filter ->
            val city = filter.selectFilter.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(selectFilter = city)
        }
    }

    fun updateDealerFilter(item: CatalogueCarDealer) {
        mFilter.value?.let { filter ->
            val dealer = filter.dc.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(dc = dealer)
        }
    }

    fun updateBodyFilter(item: CatalogueCarBody) {
        mFilter.value?.let { filter ->
            val body = filter.body.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(body = body)
        }
    }

    /**
     * Clears the save id on the working filter only; the save-search banner reads filterById,
     * which follows mSearchFilter.
     */
    fun updateSearchSavingsId() {
        mFilter.value?.let { filter ->
            mFilter.value = filter.copy(searchFiltersSaveId = null)
        }
    }

    fun updateDriveFilter(item: CatalogueCarDrive) {
        mFilter.value?.let { filter ->
            val drive = filter.drive.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(drive = drive)
        }
    }

    fun updateEngineFilter(item: CatalogueCarEngine) {
        mFilter.value?.let { filter ->
            val engine = filter.engine.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(engine = engine)
        }
    }

    fun updateTransmissionFilter(item: CatalogueCarTransmission) {
        mFilter.value?.let { filter ->
            val transmission = filter.transmissions.toMutableList().apply { remove(item) }
            mFilter.value = filter.copy(transmissions = transmission)
        }
    }

    /**
     * The loading flag wraps the whole call. The analytics event logs the car's previous favourite
     * state and whether the result data is true.
     */
    fun updateFavorite(car: CatalogueCar, isFavorite: Boolean) {
        launch {
            showLoading(true)
            val result = updateFavoriteCarInteractor.invoke(car.vin, isFavorite)
            analyticsTracker.logEvent(
                AnalyticsEvent.FavoriteCarAddRemove(car.favorited, result.data == true, car)
            )
            when (result){
                is Resource.Error -> handleErrorByDefault(result)
                is Resource.Loading -> Timber.d("Loading")
                is Resource.Success -> {
                    // On success the catalogue event is raised, which through init also
                    // regenerates the filter id, and the new state is emitted for the UI.
                    catalogEvents.favorite()
                    mFavorite.emit(isFavorite)
                }
            }
            showLoading(false)
        }
    }

    /**
     * compareInfo must have at least one key: keys.first() throws on an empty map. The first key
     * is taken as the target compare state, and the whole map is emitted on success.
     */
    fun updateCompare(car: CatalogueCar, compareInfo: Map<Boolean, String?>) {
        launch {
            showLoading(true)
            val isCompared = compareInfo.keys.first()
            val result = comparedInteractor.updateComparedCar(car.vin, isCompared)
            analyticsTracker.logEvent(
                AnalyticsEvent.CompareCarAddRemove(isCompared, result.data != null, car)
            )
            when (result){
                is Resource.Error -> handleErrorByDefault(result)
                is Resource.Loading -> Timber.d("Loading")
                is Resource.Success -> {
                    catalogEvents.compare()
                    mCompared.emit(compareInfo)
                }
            }
            showLoading(false)
        }
    }

    // Deletes the currently saved search if there is one, otherwise saves the current filter
    fun addOrRemoveSearch(failureActionDelete: () -> Unit, failureActionAdd: () -> Unit) {
        // Does nothing when no working filter is set.
        launch {
            val filter = filter.value ?: return@launch
            // The elvis branch runs only when searchState is null, because the let block returns
            // the non-null Unit from collect. searchState is updated with postValue, so a read
            // made straight after a change may still see the old value.
            searchState.value?.let { savedSearch ->
                deleteSearchRepository
                    .invoke(DeleteSearchRepository.Params(savedSearch.id, isAuthorized.value.not()))
                    .collect { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                searchState.postValue(null)
                                mSearches.emit(false)
                            }
                            is Resource.Error -> failureActionDelete()
                            else -> Unit
                        }
                    }
            } ?: addSearchRepository
                .invoke(AddSearchRepository.Params(carType.value, filter, mSortBy.value))
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            searchState.postValue(filter)
                            mSearches.emit(true)
                        }
                        is Resource.Error -> failureActionAdd()
                        else -> Unit
                    }
                }
        }
    }

    fun showLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
