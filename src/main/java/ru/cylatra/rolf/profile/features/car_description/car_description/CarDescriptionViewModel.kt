/*
 * Drives a car detail screen: once submitId sets a car id, the car is loaded from the repository
 * and overlaid with locally confirmed mileage and archive changes. Documents, recommendations,
 * campaigns, invites, visible categories, maintenance date, navigation state and the price
 * proposal state are all derived from that car. User actions launch coroutines that collect one
 * repository flow, pass each resource to handle, and write the outcome into a private state flow
 * that the screen observes. Methods that read car.value do nothing until the car has loaded, so
 * submitId has to come first.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationViewModel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.api.responses.data.CarPriceProposal
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.domain.repositories.ActivateCarRepository
import ru.cylatra.rolf.main.domain.repositories.ArchiveCarRepository
import ru.cylatra.rolf.main.domain.repositories.CampaignsRepository
import ru.cylatra.rolf.main.domain.repositories.DeleteCarPriceProposal
import ru.cylatra.rolf.main.domain.repositories.DeleteCarRepository
import ru.cylatra.rolf.main.domain.repositories.GetCarPriceProposal
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.domain.repositories.RecommendationsRepository
import ru.cylatra.rolf.main.domain.repositories.SetCampaignVisited
import ru.cylatra.rolf.main.domain.repositories.SetRecommendationVisited
import ru.cylatra.rolf.main.domain.repositories.UpdateMileageRepository
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.domain.use_cases.IsNextMaintenanceClosed
import ru.cylatra.rolf.main.domain.use_cases.UpdateNextMaintenanceClosed
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory
import ru.cylatra.rolf.profile.features.car_description.car_description.interactor.CreateApplicationInteractor
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator
import ru.cylatra.rolf.service.request.ui.serviceNavState
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import timber.log.Timber

/**
 * Every repository and use case is injected; the mediators and the result holder are shared with
 * the buyout flow and are written to by createBuyoutApplication.
 */
class CarDescriptionViewModel @Inject constructor(
    private val getMyCarRepository: GetMyCarRepository,
    internal val updateMileageRepository: UpdateMileageRepository,
    private val archiveCarRepository: ArchiveCarRepository,
    private val activateCarRepository: ActivateCarRepository,
    private val userDocuments: GetAvailableDocuments,
    private val deleteCarRepository: DeleteCarRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val campaignsRepository: CampaignsRepository,
    private val updateNextMaintenanceClosed: UpdateNextMaintenanceClosed,
    private val isNextMaintenanceClosed: IsNextMaintenanceClosed,
    private val getCarPriceProposal: GetCarPriceProposal,
    private val deleteCarPriceProposal: DeleteCarPriceProposal,
    private val setRecommendationVisited: SetRecommendationVisited,
    private val setCampaignVisited: SetCampaignVisited,
    private val inputFlowMediator: InputFlowMediator,
    private val createApplicationInteractor: CreateApplicationInteractor,
    private val sendApplicationResultHolder: SendApplicationViewModel.SendApplicationResultHolder,
    private val fromMainPageMediator: FromMainPageMediator,
) : BaseViewModel() {

    /**
     * Only forwards the flag to the shared mediator; nothing in this view model reads it back.
     */
    fun setFromMainPageMediatorData(isFromMainPage: Boolean) {
        fromMainPageMediator.setIsFromMainPage(isFromMainPage)
    }

    /**
     * Filled by requestBuyoutFlowResult with the awaited result of the send-application flow;
     * stays false until that result arrives.
     */
    val buyoutFlowFinished = MutableLiveData(false)

    /**
     * Null until submitId is called; car, recommendations and navState all wait for a non-null id.
     */
    private val mCarId = MutableStateFlow<Int?>(null)

    /**
     * Local mileage overlay set after a successful update so the car need not be reloaded;
     * submitId clears it so one car's mileage never shows on another.
     */
    internal val mUpdatedMileage = MutableStateFlow<Int?>(null)
    private val mUpdatedArchiveState = MutableStateFlow<Boolean?>(null)

    private val mInspectionEvent = MutableSharedFlow<Event<Any>>()
    val inspectionEvent = mInspectionEvent.asSharedFlow()

    /**
     * Starts with CacheStrategy.Update, so the first load of any car id uses that strategy;
     * updateEvent() replaces the value with a new Event to request another load.
     */
    private val updateEvent = MutableStateFlow<Event<CacheStrategy>>(Event(CacheStrategy.Update))
    /**
     * Only its emissions matter; a new Event asks documents to be fetched again for the same car.
     */
    private val updateDocumentsEvent = MutableStateFlow(Event(Any()))

    /**
     * Emitted by priceProposalRequested with the current car when that car lacks the data needed
     * for the price calculation.
     */
    private val mUpdateCarInfoEvent = MutableSharedFlow<Car>()
    val updateCarInfoEvent = mUpdateCarInfoEvent.asSharedFlow()

    private val mIsCharacteristicsExpanded = MutableStateFlow(false)
    val isCharacteristicsExpanded = mIsCharacteristicsExpanded.asStateFlow()

    private val mIsFactoryWarrantyExpanded = MutableStateFlow(false)
    val isFactoryWarrantyExpanded = mIsFactoryWarrantyExpanded.asStateFlow()

    private val mIsImporterWarrantyExpanded = MutableStateFlow(false)
    val isImporterWarrantyExpanded = mIsImporterWarrantyExpanded.asStateFlow()

    private val mIsRolfWarrantyExpanded = MutableStateFlow(false)
    val isRolfWarrantyExpanded = mIsRolfWarrantyExpanded.asStateFlow()

    private val mBuyoutApplicationCreated = MutableStateFlow(false)
    val buyoutApplicationCreated = mBuyoutApplicationCreated.asStateFlow()

    private val mCategoriesScrollPosition = MutableStateFlow<Int?>(null)
    val categoriesScrollPosition = mCategoriesScrollPosition.asStateFlow()

    /**
     * Null hides the stream; submitId sets it back to null so an old result is not replayed for
     * the next car.
     */
    internal val mUpdateMileageResult = MutableStateFlow<Event<Boolean>?>(null)
    val updateMileageResult = mUpdateMileageResult.filterNotNull()

    /**
     * Becomes true after a successful delete; resetDeleteState sets false, not null, so
     * subscribers do receive the reset.
     */
    private val mDeleteCar = MutableStateFlow<Boolean?>(null)
    val deleteCar = mDeleteCar.filterNotNull()

    private val mSelectedCategory = MutableStateFlow<CarDescriptionCategory>(CarDescriptionCategory.Car())
    val selectedCategory = mSelectedCategory.asStateFlow()

    private val mHistoryRequestOpen = MutableStateFlow(false)
    val historyRequestIsOpen = mHistoryRequestOpen.asStateFlow()

    private val mHistoryOrderOpen = MutableStateFlow(false)
    val historyOrderIsOpen = mHistoryOrderOpen.asStateFlow()

    /**
     * First is the archived state that was requested, second is whether the request succeeded.
     */
    private val mArchivedState = MutableStateFlow<Pair<Boolean, Boolean>?>(null)
    /**
     * Reading a value sets the source back to null, and that null is then filtered out, so each
     * pair is delivered once instead of being replayed to a new collector.
     */
    val archivedState = mArchivedState.onEach { mArchivedState.value = null }.filterNotNull()

    private val mCars = MutableStateFlow<List<Car>?>(null)

    private val mSelectedCar = MutableStateFlow<Car?>(null)
    val selectedCar = mSelectedCar.asStateFlow()

    /**
     * flatMapLatest cancels a load in progress when the id or refresh event changes; only
     * resources carrying data get past mapNotNull, and the overlays then replace fields, e.g.
     * loaded mileage 10000 with an overlay of 12000 yields a copy with 12000, while a null overlay
     * keeps 10000.
     */
    val car: StateFlow<Car?> = combine(updateEvent, mCarId.filterNotNull()) { event, carId ->
        event.peekContent() to carId
    }
        .flatMapLatest { (strategy, carId) ->
            getMyCarRepository(GetMyCarRepository.Params(carId, strategy = strategy))
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .combine(mUpdatedMileage) { car, mileage -> mileage?.let { car.copy(mileage = it) } ?: car }
        .combine(mUpdatedArchiveState) { car, archived -> archived?.let { car.copy(archived = it) } ?: car }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * distinctUntilChangedBy on carId keeps mileage or archive overlays from refetching documents;
     * only a new car id or updateDocumentsEvent triggers a fetch, and the value is Loading until
     * the first result.
     */
    val documents: StateFlow<Resource<List<Document>?>> = combine(
        updateDocumentsEvent,
        car.filterNotNull().distinctUntilChangedBy { it.carId },
    ) { _, car -> car }
        .flatMapLatest { car -> userDocuments(GetAvailableDocuments.Params(car.carId)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Resource.Loading())

    /**
     * Analytics events are logged only for a non-null car; null just clears the selection.
     */
    fun submitCar(car: Car?) {
        mSelectedCar.value = car
        car?.let {
            analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestCarChosen(it))
            analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestOpenWithCar(it))
        }
    }

    fun getCars() = mCars.asStateFlow()

    /**
     * On success the new mileage is laid over the loaded car instead of reloading it. A null
     * mileage sends nothing and reports a failed update.
     */
    fun updateMileage(carId: Int, mileage: Int?) {
        launch {
            val newMileage = mileage ?: run { mUpdateMileageResult.value = Event(false); return@launch }
            updateMileageRepository(UpdateMileageRepository.Params(carId, newMileage)).collect { resource ->
                handle(resource)
                // Loading and error resources only go through handle, so on failure neither the
                // overlay nor the result event changes.
                if (resource is Resource.Success) {
                    mUpdatedMileage.value = mileage
                    mUpdateMileageResult.value = Event(true)
                }
            }
        }
    }

    /**
     * Clears every per-car overlay and one-shot result so nothing from the previous car leaks into
     * the new one; mDeleteCar is left as it is.
     */
    fun submitId(id: Int?) {
        mCarId.value = id
        mUpdateMileageResult.value = null
        mUpdatedMileage.value = null
        mUpdatedArchiveState.value = null
        mArchivedState.value = null
    }

    /**
     * Sends activate for an archived car and archive otherwise, e.g. car.archived false with
     * success gives Pair(true, true), with error Pair(true, false).
     */
    fun archiveActivateCar(car: Car) {
        launch {
            val result = if (car.archived) {
                activateCarRepository(ActivateCarRepository.Params(car))
            } else {
                archiveCarRepository(ArchiveCarRepository.Params(car))
            }
            result.collect { resource ->
                handle(resource)
                when (resource) {
                    is Resource.Success -> mArchivedState.value = Pair(!car.archived, true)
                    is Resource.Error -> mArchivedState.value = Pair(!car.archived, false)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Forces car to reload through GetMyCarRepository with the Update strategy for the current id.
     */
    fun updateEvent() {
        updateEvent.value = Event(CacheStrategy.Update)
    }

    fun updateDocumentsEvent() {
        updateDocumentsEvent.value = Event(Any())
    }

    /**
     * Only ever overlays archived = true; the overlay is cleared again only by submitId.
     */
    fun setUpdatedArchiveState() {
        mUpdatedArchiveState.value = true
    }

    /**
     * Only success changes state; errors reach the screen through handle.
     */
    fun deleteCar(carId: Int) {
        launch {
            deleteCarRepository(DeleteCarRepository.Params(carId)).collect { resource ->
                handle(resource)
                if (resource is Resource.Success) {
                    mDeleteCar.value = true
                }
            }
        }
    }

    fun resetDeleteState() {
        mDeleteCar.value = false
    }

    /**
     * The four toggles flip independent expand flags that all start collapsed.
     */
    fun toggleCharacteristics() {
        mIsCharacteristicsExpanded.value = !mIsCharacteristicsExpanded.value
    }

    fun toggleFactoryWarranty() {
        mIsFactoryWarrantyExpanded.value = !mIsFactoryWarrantyExpanded.value
    }

    fun toggleImporterWarranty() {
        mIsImporterWarrantyExpanded.value = !mIsImporterWarrantyExpanded.value
    }

    fun toggleRolfWarranty() {
        mIsRolfWarrantyExpanded.value = !mIsRolfWarrantyExpanded.value
    }

    /**
     * Also drives init's refetch for Recommendations and Campaigns and gates skeletonState.
     */
    fun selectCarCategory(category: CarDescriptionCategory) {
        mSelectedCategory.value = category
    }

    fun changeRequestOpenListState(needOpen: Boolean) {
        mHistoryRequestOpen.value = needOpen
    }

    fun changeOrderOpenListState(needOpen: Boolean) {
        mHistoryOrderOpen.value = needOpen
    }

    /**
     * Each new Event makes recommendationsResource fetch again for the same id.
     */
    private val updateRecommendationsEvent = MutableStateFlow(Event(Any()))

    /**
     * Keyed on the raw car id, so recommendations start loading before the car itself arrives;
     * replay 1 lets recommendations and recommendationsState share one request.
     */
    private val recommendationsResource = combine(
        mCarId.filterNotNull(),
        updateRecommendationsEvent,
    ) { carId, _ -> carId }
        .flatMapLatest { carId -> recommendationsRepository(RecommendationsRepository.Params(carId)) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val recommendations: StateFlow<List<Recommendation>?> = recommendationsResource
        .mapNotNull { it.data }
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val updateCampaignsEvent = MutableStateFlow(Event(Any()))

    /**
     * Unlike recommendations, campaigns wait for the loaded car and refetch only when its carId
     * changes or updateCampaignsEvent fires.
     */
    private val campaignsResource = combine(
        car.filterNotNull().distinctUntilChangedBy { it.carId },
        updateCampaignsEvent,
    ) { car, _ -> car }
        .flatMapLatest { car -> campaignsRepository(CampaignsRepository.Params(car.carId)) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val campaigns: StateFlow<List<Campaign>?> = campaignsResource
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A car whose inviteList() is null is skipped, so the previous list stays; the value is an
     * empty list before any car loads.
     */
    val invites: StateFlow<List<InviteAndCarDetails>> = car.filterNotNull()
        .mapNotNull { it.inviteList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * takeIf returns null while another category is selected and filterNotNull drops it, so this
     * only emits campaign resources while Campaigns is the selected tab.
     */
    private val campaignsState = combine(
        campaignsResource,
        selectedCategory,
    ) { resource, category -> resource.takeIf { category is CarDescriptionCategory.Campaigns } }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val recommendationsState = combine(
        recommendationsResource,
        selectedCategory,
    ) { resource, category -> resource.takeIf { category is CarDescriptionCategory.Recommendations } }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The 5 ms debounce keeps only the last of emissions that arrive close together, such as when
     * a category switch makes both sources re-emit.
     */
    val skeletonState: SharedFlow<Resource<List<Parcelable>?>> = merge(campaignsState, recommendationsState)
        .filterNotNull()
        .debounce(5)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The selected instance replaces the default one of the same class so it keeps its own state;
     * Campaigns and Recommendations are then hidden while their lists are null or empty, and
     * Invites while invites is empty, e.g. before campaigns load the Campaigns tab is absent.
     */
    val categories = combine(
        combine(
            combine(
                mSelectedCategory.map { selected ->
                    CarDescriptionCategory.list().map { if (it::class == selected::class) selected else it }
                },
                campaigns,
            ) { categories, campaigns ->
                categories.filter { it !is CarDescriptionCategory.Campaigns || !campaigns.isNullOrEmpty() }
            },
            recommendations,
        ) { categories, recommendations ->
            categories.filter { it !is CarDescriptionCategory.Recommendations || !recommendations.isNullOrEmpty() }
        },
        invites,
    ) { categories, invites ->
        categories.filter { it !is CarDescriptionCategory.Invites || invites.isNotEmpty() }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CarDescriptionCategory.list())

    /**
     * An empty string is shown when the next maintenance is marked closed, otherwise the car's
     * date or an empty string when it has none.
     */
    val nextMaintenanceDate: SharedFlow<String> = combine(
        car.filterNotNull(),
        car.filterNotNull()
            .flatMapLatest { car -> isNextMaintenanceClosed(IsNextMaintenanceClosed.Params(car)) }
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1),
    ) { car, isClosed -> if (isClosed) "" else car.nextMaintenanceDate.orEmpty() }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Eagerly keeps this flow, and through it documents and car, active from creation regardless
     * of subscribers. It emits only after a car id is set, and stays null until the car loads.
     */
    val navState: StateFlow<ServiceNavigationState?> = combine(
        combine(mCarId.filterNotNull(), documents) { carId, documents -> carId to documents }
            .map { (_, documents) -> documents.data.orEmpty() },
        car,
    ) { documents, car -> car?.let { serviceNavState(it, documents) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Defaults to true until updateRecommendationStateMenu changes it.
     */
    private val mIsChooseRecommendationMenu = MutableStateFlow(true)

    val isChooseRecommendationMenu = mIsChooseRecommendationMenu.asStateFlow()

    fun updateRecommendationStateMenu(isChooseRecommendationState: Boolean) {
        mIsChooseRecommendationMenu.value = isChooseRecommendationState
    }

    /**
     * Does nothing before the car loads; the result is collected only to run the request and is
     * not kept.
     */
    fun closeMaintenance() {
        car.value?.let { car ->
            launch {
                updateNextMaintenanceClosed(UpdateNextMaintenanceClosed.Params(car)).collect()
            }
        }
    }

    /**
     * Replay 1 keeps the latest proposal resource; it is fed both by getPriceProposal and by init
     * from the values stored on the car.
     */
    private val mPriceProposal = MutableSharedFlow<Resource<CarPriceProposal?>>(replay = 1)
    /**
     * Derived from mPriceProposal in init, except that deleteCarProposal resets it directly.
     */
    private val mMdsState = MutableStateFlow<MdsState>(MdsState.CalculateRequired)
    val mdsState = mMdsState.asStateFlow()

    /**
     * Visible for any loaded car whose proposal is not Calculated, which includes while
     * calculating and after an error.
     */
    val showPriceProposalButton: Flow<Boolean> = combine(
        car,
        mdsState,
    ) { car, mdsState -> car != null && mdsState !is MdsState.Calculated }

    private val mShowPriceProposalErrorDialog = MutableSharedFlow<Failure>()
    val showPriceProposalErrorDialog = mShowPriceProposalErrorDialog.asSharedFlow()

    /**
     * A car without enough data is sent out on updateCarInfoEvent instead of being submitted for a
     * price.
     */
    fun priceProposalRequested() {
        car.value?.let { car ->
            if (car.hasEnoughDataForMds()) {
                getPriceProposal()
            } else {
                launch { mUpdateCarInfoEvent.emit(car) }
            }
        }
    }

    /**
     * emitAll forwards each Loading, Success and Error resource, and init turns each into an
     * MdsState.
     */
    fun getPriceProposal() {
        car.value?.let { car ->
            launch {
                mPriceProposal.emitAll(getCarPriceProposal(GetCarPriceProposal.Params(car)))
            }
        }
    }

    /**
     * The state is reset before the delete request, and the request's result is not checked.
     */
    fun deleteCarProposal() {
        car.value?.let { car ->
            mMdsState.value = MdsState.CalculateRequired
            launch {
                deleteCarPriceProposal(DeleteCarPriceProposal.Params(car)).collect()
            }
        }
    }

    /**
     * Four collectors started for the life of the view model; they also keep car subscribed.
     */
    init {
        // An archived car always falls back to the Car category.
        car
            .filterNotNull()
            .onEach { car ->
                if (car.archived) {
                    mSelectedCategory.value = CarDescriptionCategory.Car()
                }
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged means only a changed car re-emits; when the conditions below fail,
        // Success(null) is emitted, which the next collector maps to CalculateRequired.
        car
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { car ->
                mPriceProposal.emit(
                    Resource.Success(
                        car.takeIf {
                            mMdsState.value != MdsState.CalculatingInProgress &&
                                it.isMdsCalculated == true &&
                                it.mdsMaxPrice != null &&
                                it.mdsMinPrice != null
                        }?.let {
                            // The null checks just above make the !! hold; e.g. stored minimum
                            // 1000000 and maximum 1200000 give a proposal of 1000000.0 to
                            // 1200000.0.
                            CarPriceProposal(
                                minPrice = it.mdsMinPrice!!.toDouble(),
                                maxPrice = it.mdsMaxPrice!!.toDouble(),
                            )
                        }
                    )
                )
            }
            .launchIn(viewModelScope)

        mPriceProposal
            .onEach { priceProposal ->
                when (priceProposal) {
                    is Resource.Loading -> {
                        mMdsState.value = MdsState.CalculatingInProgress
                    }
                    is Resource.Error -> {
                        // The error dialog event is emitted before the state changes to
                        // CalculatingError.
                        mShowPriceProposalErrorDialog.emit(priceProposal.failure)
                        mMdsState.value = MdsState.CalculatingError(priceProposal.failure)
                    }
                    is Resource.Success -> {
                        // A Success with no data means nothing has been calculated, so the state
                        // goes back to CalculateRequired.
                        mMdsState.value = priceProposal.data?.let { MdsState.Calculated(it) }
                            ?: MdsState.CalculateRequired
                    }
                }
            }
            .launchIn(viewModelScope)

        // Opening Recommendations or Campaigns refetches that list each time it is selected.
        selectedCategory.onEach { category ->
            when (category) {
                is CarDescriptionCategory.Recommendations -> updateRecommendationsEvent.value =
                    Event(Any())
                is CarDescriptionCategory.Campaigns -> updateCampaignsEvent.value = Event(Any())
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fire-and-forget; the result is collected only to run the request.
     */
    fun setCampaignVisited(carId: Int?, campaignRecordId: Int?) {
        launch {
            setCampaignVisited.invoke(
                SetCampaignVisited.Params(carId, campaignRecordId)
            ).collect()
        }
    }

    fun setRecommendationVisited(carId: Int?, recommendationId: Int?) {
        launch {
            setRecommendationVisited(
                SetRecommendationVisited.Params(carId, recommendationId)
            ).collect()
        }
    }

    private val mIndicatorRightCount = MutableStateFlow(0)
    private val mIndicatorLeftCount = MutableStateFlow(0)

    /**
     * Combining with car makes the count wait for car before the screen sees it; only the count
     * itself is passed on.
     */
    val indicatorRightCount = combine(
        mIndicatorRightCount,
        car,
    ) { count, _ -> count }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val indicatorLeftCount = combine(
        mIndicatorLeftCount,
        car,
    ) { count, _ -> count }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val mIndicatorCountRightPosition = MutableStateFlow(0)
    private val mIndicatorCountLeftPosition = MutableStateFlow(0)

    val indicatorCountRightPosition = mIndicatorCountRightPosition.asStateFlow()
    val indicatorCountLeftPosition = mIndicatorCountLeftPosition.asStateFlow()

    // Sums the counts of categories hidden beyond the visible range on each side
    fun onCategoriesScrolled(
        firstCompletelyVisibleItemPosition: Int,
        firstVisibleItemPosition: Int,
        lastCompletelyVisibleItemPosition: Int,
        lastVisibleItemPosition: Int
    ) {
        // A category is matched by class rather than by position.
        val categoriesList = categories.value

        // Categories after the last fully visible item are hidden on the right; a negative
        // position falls back to firstVisibleItemPosition, e.g. six categories with position 3
        // leave items 4 and 5, and only those with a count above zero.
        val firstVisibleCategory = lastCompletelyVisibleItemPosition
            .coerceAtLeast(firstCompletelyVisibleItemPosition)
            .let { if (it < 0) firstVisibleItemPosition else it }
            .let { categoriesList.take(it + 1) }
            .let { visible ->
                categoriesList.filter { category -> visible.none { it::class == category::class } }
            }
            .filter { it.count > 0 }

        // Categories before the first fully visible item are hidden on the left; a negative
        // position falls back to firstVisibleItemPosition + 1, e.g. position 2 keeps indices 2 to
        // 5 as visible and leaves items 0 and 1.
        val lastVisibleCategory = firstCompletelyVisibleItemPosition
            .let { if (it < 0) firstVisibleItemPosition + 1 else it }
            .let { categoriesList.takeLast(categoriesList.size - it) }
            .let { visible ->
                categoriesList.filter { category -> visible.none { it::class == category::class } }
            }
            .filter { it.count > 0 }

        mIndicatorRightCount.value = firstVisibleCategory.sumOf { it.count }
        mIndicatorLeftCount.value = lastVisibleCategory.sumOf { it.count }

        // A position is only updated when at least one counted category is hidden on that side;
        // otherwise the previous position stays.
        firstVisibleCategory.firstOrNull()?.let { mIndicatorCountRightPosition.value = categoriesList.indexOf(it) }
        lastVisibleCategory.firstOrNull()?.let { mIndicatorCountLeftPosition.value = categoriesList.indexOf(it) }
    }

    /**
     * Fires the refresh event of the selected category; other categories have nothing to retry.
     */
    fun retryRequest() {
        when (selectedCategory.value) {
            is CarDescriptionCategory.Campaigns -> {
                updateCampaignsEvent.value = Event(Any())
            }
            is CarDescriptionCategory.Recommendations -> {
                updateRecommendationsEvent.value = Event(Any())
            }
            else -> Unit
        }
    }

    /**
     * Returns early when the car is not loaded or a buyout request was already sent; the mediator
     * is filled before requestBuyoutFlowResult and the created flag, and finally clears loading on
     * every outcome.
     */
    fun createBuyoutApplication() {
        val currentCar = car.value ?: return
        if (currentCar.isBuyoutRequestSent) return
        launch {
            try {
                mCarId.value?.let { carId ->
                    mLoading.value = true
                    val result = createApplicationInteractor.createApplication(carId)
                    // Continues only when handleErrorByDefault returns true for the result's error
                    // and the result carries data.
                    if (handleErrorByDefault(result.error)) {
                        result.data?.let { resultApplicationVO ->
                            inputFlowMediator.setIsApplicationCompleted(resultApplicationVO.isAllStepsCompleted)
                            inputFlowMediator.setApplicationStepList(resultApplicationVO.steps)
                            inputFlowMediator.applicationId = resultApplicationVO.id
                            inputFlowMediator.carId = resultApplicationVO.carId

                            requestBuyoutFlowResult()
                            mBuyoutApplicationCreated.value = true
                        }
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    /**
     * Runs in its own coroutine so createBuyoutApplication is not held waiting while the buyout
     * flow is in progress.
     */
    private fun requestBuyoutFlowResult() {
        launch {
            buyoutFlowFinished.value = sendApplicationResultHolder.requestResult().await()
        }
    }

    /**
     * Clearing the flag lets a later creation emit true again.
     */
    fun resetCreateApplication() {
        mBuyoutApplicationCreated.value = false
    }
}
