/*
 * Backs an SOS request screen by holding each user choice (reason, brand, car, dealer, search
 * text, city filter, working-hours toggle, location permission) as a state flow and deriving brand
 * and dealer lists from them. The dealer list is one chain: dealerships are fetched when sharing
 * starts, then narrowed by search text, city filter and working hours, given a distance from the
 * current location and sorted by it. Empty results and the empty dialog case are reported as
 * one-off events on events. sendRlaRequest reads the current selections and picks one of two
 * repositories by reason, setting rlaRequest to true on success. The reason should be chosen
 * before dealers is collected, because the fetch parameter and the dialog check read it when the
 * fetch runs.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.help_on_road.ui.sos.reason.ReasonRequestType
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.LocksmithDivisions
import ru.cylatra.rolf.main.domain.repositories.GetRLADealershipsReal
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.RemoteLossesArrangementRepository
import ru.cylatra.rolf.main.domain.repositories.SendRlaRequestRepository
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.AllBrands
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.GetMyCars
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * Each injected dependency is invoked as a function with its params and returns a flow of Resource
 * values that the flows below collect.
 */
class SosViewModel @Inject constructor(
    private val allBrands: AllBrands,
    private val getRLADealershipsReal: GetRLADealershipsReal,
    private val myCars: GetMyCars,
    private val currentLocation: CurrentLocation,
    private val profile: ProfileRepository,
    private val dateUtils: DateUtils,
    private val remoteLossesArrangementRepository: RemoteLossesArrangementRepository,
    private val sendRlaRequestRepository: SendRlaRequestRepository
) : BaseViewModel() {

    /** One-off screen events: [ShowDamageBodyworkDialogs] and [ChangeFilterEntity] */
    private val _events = MutableSharedFlow<Event<Any>>()
    /**
     * The backing shared flow has no replay or buffer, so an event emitted while nothing collects
     * is dropped, and emit suspends until every current collector has received it.
     */
    val events = _events.asSharedFlow()

    /** Флоу события для получение списка брендов авто */
    private val brandsEvent = MutableStateFlow<Event<Any>?>(null)

    /** Флоу - поисковый запрос для бренда авто */
    private val mSearchBrand = MutableStateFlow<String?>(null)

    /** Флоу - выбор типа проблемы */
    private val mSelectedReasonRequestType = MutableStateFlow<ReasonRequestType?>(null)
    val selectedReasonRequestType: StateFlow<ReasonRequestType?> = mSelectedReasonRequestType.asStateFlow()

    /** Флоу - выбранный бренд авто */
    private val mSelectedBrand = MutableStateFlow<BrandData?>(null)
    val selectedBrand: StateFlow<BrandData?> = mSelectedBrand.asStateFlow()

    /** Флоу - список машин пользователя */
    internal val mCars = MutableStateFlow<List<Car>?>(null)
    val cars: StateFlow<List<Car>?> = mCars.asStateFlow()

    /** Флоу - выбранный автомобиль */
    private val mSelectedCar = MutableStateFlow<Car?>(null)
    val selectedCar: StateFlow<Car?> = mSelectedCar.asStateFlow()

    /** Флоу - фильтр агентов по расположению */
    private val mFilter = MutableStateFlow<CityFilter>(CityFilter.All)
    val filter: StateFlow<CityFilter>
        get() = mFilter.asStateFlow()

    /** Флоу заявки */
    internal val mRlaRequest = MutableStateFlow<Boolean?>(null)
    /**
     * Null means no result yet. It becomes true only after a successful send, and
     * clearRlaRequestState resets it so the next success is seen again.
     */
    val rlaRequest = mRlaRequest.asStateFlow()

    /** Флоу разрешение на расположение */
    private val mHasLocationPermission = MutableStateFlow(false)
    /**
     * Starts false, so the location flow yields an error resource until
     * submitLocationPermission(true) is called.
     */
    val hasLocationPermission = mHasLocationPermission.asStateFlow()

    /** Флоу - поисковый запрос для диллеров */
    private val mSearchDealer = MutableStateFlow<String?>(null)
    val searchDealer: StateFlow<String?> = mSearchDealer.asStateFlow()

    /** Флоу - выбранный диллер */
    private val mSelectedDealer = MutableStateFlow<Dealer?>(null)
    val selectedDealer: StateFlow<Dealer?> = mSelectedDealer.asStateFlow()

    /** Событие, чтобы указать на то, что список диллеров нужно отфильтровать по рабочему времени */
    private val workingDealerEvent = MutableStateFlow<Event<Any>?>(Event(Any()))

    /**
     * Keeps only the data of each profile resource. It stays null until the first emission and
     * stops collecting 5 seconds after the last subscriber leaves.
     */
    val userProfile = flow { emitAll(profile(Any())) }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The lambda ignores the event value, so the initial null also triggers a fetch on first
     * collection. A later getBrandsEvent value that differs from the previous one cancels the
     * running fetch and starts a new one.
     */
    val brands = brandsEvent
        .flatMapLatest {
            allBrands(AllBrands.Params(null))
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .combine(mSearchBrand) { brands, filter ->
            filter?.let { input ->
                if (input.isNotEmpty()) {
                    // Brands matching by name come first, then alias-only matches. The union drops
                    // duplicates by equality and keeps this order.
                    val filteredByName =
                        brands.filter { it.name?.contains(input, ignoreCase = true) ?: false }
                    val filteredByAlias =
                        brands.filter { it.cyrillicName?.contains(input, ignoreCase = true) ?: false }
                    filteredByName.union(filteredByAlias).toList()
                } else {
                    brands
                }
            } ?: run {
                // A null search is treated like an empty one and returns the unfiltered list.
                brands
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Локация пользователя */
    private val location = mHasLocationPermission
        .transformLatest {
            // transformLatest cancels a running location collection whenever the permission value
            // changes, so revoking permission stops updates at once.
            if (it) {
                emitAll(currentLocation(Unit))
            } else {
                emit(Resource.Error(Failure.default()))
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The dealership request passes true for the damage/other reasons and null otherwise. That
     * choice, like the empty-list dialog check, uses the reason selected when the upstream starts.
     * combine emits nothing until every source has emitted once, and the stateIn initial null of
     * location counts as an emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val dealers = flow {
        emitAll(
            getRLADealershipsReal(
                GetRLADealershipsReal.Params(
                    if (isReasonDamageBodyworkOrOther()) {
                        true
                    } else null
                )
            ).onEach { response ->
                (response as? Resource.Success)?.data?.let { dealers ->
                    if (isReasonDamageBodyworkOrOther() && dealers.isEmpty()) {
                        // Only the damage/other reasons raise this dialog when the dealership list
                        // is empty. Other reasons simply get an empty list.
                        _events.emit(Event(ShowDamageBodyworkDialogs))
                    }
                }
            }
                .mapNotNull { it.data }
        )
    }
        .combine(mSearchDealer) { dealers, filter ->
            filter?.let { input ->
                if (input.isNotEmpty()) {
                    val filteredByName =
                        dealers.filter { it.displayName?.contains(input, ignoreCase = true) ?: false }
                    val filteredByAddress =
                        dealers.filter { it.address?.contains(input, ignoreCase = true) ?: false }
                    filteredByName.union(filteredByAddress).toList()
                } else {
                    dealers
                }
            } ?: dealers
        }
        .combine(mFilter) { dealers, filter ->
            when (filter) {
                CityFilter.All -> {
                    if (dealers.isEmpty()) {
                        // With no city narrowing and still nothing to show, the screen is told to
                        // switch to the All filter, and the list stays empty.
                        _events.emit(Event(ChangeFilterEntity(CityFilter.All)))
                        listOf()
                    } else {
                        dealers
                    }
                }

                else -> {
                    // A city filter keeps the dealers of that city (filterDealersByCity).
                    filterDealersByCity(dealers, filter)
                        .ifEmpty {
                            // An empty result for a specific city asks the screen to fall back to
                            // All with an empty dealer entity instead of showing nothing.
                            _events.emit(Event(ChangeFilterEntity(CityFilter.All, Dealer.getEmptyEntity())))
                            listOf()
                        }
                }
            }
        }.combine(workingDealerEvent) { dealers, event ->
            if (event != null) {
                dealers.filter {
                    dateUtils.isCurrentTimeBetween(
                        it.rlaStartWorkingTime,
                        it.rlaEndWorkingTime
                    ) == true
                }
            } else {
                dealers
            }
        }
        .combine(location) { dealers, location ->
            dealers.map { dealer ->
                /** Расчет расстояния в километрах */
                val distanceInKm = location?.data?.let {
                    // distanceBetween writes metres into index 0 and bearings into 1 and 2. Index
                    // 0 is divided by 1000, so 2500 m becomes 2.5 km. Without location data the
                    // distance is null.
                    FloatArray(3).apply {
                        android.location.Location.distanceBetween(
                            it.latitude,
                            it.longitude,
                            dealer.lat,
                            dealer.lng,
                            this
                        )
                    }.firstOrNull()?.div(1000)
                }
                DealersData(dealer, distanceInKm, getSpecialPhone(dealer))
            }
        }.transformLatest {
            // sortedBy puts null distances before any number. When there is no location, every
            // dealer has a null distance and keeps its incoming order.
            emit(it.sortedBy { dealer -> dealer.distance })
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /** Получение списка брендов машин */
    fun getBrandsEvent() {
        brandsEvent.value = Event(Any())
    }

    /** Поиск бренда по строке */
    fun selectSearchBrand(filter: String?) {
        mSearchBrand.value = filter
    }

    /** Выбор типа проблемы из списка */
    fun selectReasonRequestType(reasonRequestType: ReasonRequestType) {
        mSelectedReasonRequestType.value = reasonRequestType
    }

    /** Выбор бренда из списка */
    fun selectBrand(brand: BrandData) {
        mSelectedBrand.value = brand
    }

    /** Выбор фильтра для агентов */
    fun applyDealerFilter(filter: CityFilter) {
        mFilter.value = filter
    }

    /** Передача разрешения на местоположение */
    fun submitLocationPermission(isGranted: Boolean) {
        mHasLocationPermission.value = isGranted
    }

    /** Поисковый запрос для диллеров */
    fun applyDealerSearch(filter: String?) {
        mSearchDealer.value = filter
    }

    /** Отпрака заявки выполнена */
    fun clearRlaRequestState() {
        mRlaRequest.value = null
    }

    /** Выбор отображения диллера в списке */
    fun selectDealer(dealer: Dealer) {
        mSelectedDealer.value = dealer
    }

    /** Нужно включить фильтрацию - отображение только диллеров, которые в данный момент работают */
    fun applyWorkingDealer() {
        workingDealerEvent.value = Event(Any())
    }

    /** Нужно выключить фильтрацию - отображение всех диллеров, даже тех, которые в данный момент не работают */
    fun applyNotWorkingDealer() {
        workingDealerEvent.value = null
    }

    /** Запрос всех авто пользователя */
    fun updateCars() {
        // Only a successful, non-empty car list replaces mCars. Failures, loading states and empty
        // lists leave the previous value, which is null at first.
        launch {
            myCars(Unit).collect {
                if (it is Resource.Success) {
                    it.data?.let { cars ->
                        if (cars.isNotEmpty()) {
                            mCars.value = cars
                        }
                    }
                }
            }
        }
    }

    /** Отпраить заявку Номер_дц */
    fun sendRlaRequest(comment: String?) {
        // The selections are read once here, so a change made after the call does not affect the
        // request being built.
        val dealer = selectedDealer.value
        val car = selectedCar.value
        val brand = selectedBrand.value

        if (isReasonDamageBodyworkOrOther()) {
            // Damage/other requests need the dealer's internal id. Without one the call returns
            // silently and rlaRequest stays unchanged.
            if (dealer?.internalDcId == null) return

            // Either a selected brand name is required, or the selected car must have a brand
            // name, a model name and a registration number.
            if (brand?.name == null && (car?.carModel?.brandName == null || car.carModel?.name == null || car.carRegNumber == null)) {
                return
            }
            // A selected brand name wins. Otherwise the car parts are joined with spaces and empty
            // parts are skipped, so brand "Kia", model "Rio" and plate "A123" give "Kia Rio A123".
            val carInfo =
                brand?.name ?: StringBuilder().apply {
                    car?.carModel?.brandName?.takeIf { it.isNotEmpty() }?.let {
                        append(it)
                        append(" ")
                    }
                    car?.carModel?.name?.takeIf { it.isNotEmpty() }?.let {
                        append(it)
                        append(" ")
                    }
                    car?.carRegNumber?.takeIf { it.isNotEmpty() }?.let {
                        append(it)
                    }
                }.toString()
            // The reason is sent as the enum constant's name. Only Success sets the flag, and
            // every other resource is ignored.
            launch {
                sendRlaRequestRepository(
                    SendRlaRequestRepository.Params(
                        dcId = dealer.internalDcId,
                        car = carInfo,
                        reason = selectedReasonRequestType.value?.name,
                        comment = comment
                    )
                ).collect { response ->
                    when (response) {
                        is Resource.Success -> {
                            mRlaRequest.value = true
                        }
                        else -> Unit
                    }
                }
            }
        } else if (isReasonBreakageAuto()) {
            if (dealer?.internalDcId == null) return

            // A breakage request needs a car id or a brand code. The code sent prefers the
            // selected brand's and falls back to the car's brand.
            if (car?.carId == null && brand?.brandCode == null) {
                return
            }

            launch {
                remoteLossesArrangementRepository(
                    params = RemoteLossesArrangementRepository.Params(
                        brandCode = brand?.brandCode ?: car?.brand?.brandCode,
                        dcId = dealer.internalDcId,
                        carId = car?.carId,
                        comment = comment
                    )
                ).collect { response ->
                    when (response) {
                        is Resource.Success -> {
                            mRlaRequest.value = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Choosing a car clears any selected brand, so the request and the phone lookup then use the
     * car's data.
     */
    fun submitCar(car: Car?) {
        mSelectedCar.value = car
        mSelectedBrand.value = null
    }

    fun clearCar() {
        mSelectedCar.value = null
    }

    /** Если время работы диллера не исключает текущий момент, по причине обращения берем
     * rlaPhone или телефон слесарного подразделения
     */
    private fun getSpecialPhone(dealer: Dealer): String? {
        // `!= false` treats unknown working hours (null) as open, whereas the dealer list filter
        // keeps only dealers with a definite true.
        return if (dateUtils.isCurrentTimeBetween(
                dealer.rlaStartWorkingTime,
                dealer.rlaEndWorkingTime
            ) != false
        ) {
            if (isReasonDamageBodyworkOrOther()) {
                dealer.rlaPhone
            } else if (isReasonBreakageAuto()) {
                /** getLocksmithBrandPhone() - телефон по бренду, но если только он будет отсутствовать ( он может отсутствовать у всех локсмильников) используем телефон самого диллера*/
                val brandPhone = getLocksmithBrandPhone(dealer.locksmithDivisions)
                // A blank brand-specific locksmith phone counts as missing, so the dealer's
                // general locksmith division phone is used.
                if (brandPhone.isNullOrBlank()) {
                    dealer.rlaLocksmithDivisionPhone
                } else {
                    brandPhone
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getLocksmithBrandPhone(locksmithDivisions: List<LocksmithDivisions>?): String? {
        // The selected brand's id is used when a brand is set, otherwise the selected car's brand
        // id. The first division with that id supplies the phone, and null comes back when none
        // matches or the list is null.
        return locksmithDivisions?.find { it.brandId == if (selectedBrand.value != null) selectedBrand.value?.id else selectedCar.value?.brand?.id }?.phoneNumber
    }

    /** Выбрана причина сообщить об ущербе или другое */
    private fun isReasonDamageBodyworkOrOther() =
        selectedReasonRequestType.value == ReasonRequestType.DamageBodywork || selectedReasonRequestType.value == ReasonRequestType.Other

    /** Выбрана причина поломка авто */
    private fun isReasonBreakageAuto() =
        selectedReasonRequestType.value == ReasonRequestType.BreakageAuto
}
