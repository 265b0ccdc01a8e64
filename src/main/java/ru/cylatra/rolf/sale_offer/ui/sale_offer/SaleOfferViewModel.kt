/*
 * Holds the state of a car sale request screen: the chosen car, the dealers for its brand with
 * their distance from the user, the city and search filters over that list, the chosen dealer and
 * city, and the request submission. User actions write into private MutableStateFlows. The dealer
 * list is derived from the car, the location, the city filter and the search text through chained
 * combine calls, so a change to any of them rebuilds the list. confirm sends nothing until both a
 * car and a city are set; after a successful request it publishes the result through confirmed.
 * Analytics events are logged as choices are made and when the request goes out.
 */
package ru.cylatra.rolf.sale_offer.ui.sale_offer

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.domain.repositories.SaleCarDealers
import ru.cylatra.rolf.main.domain.repositories.SaleOfferRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.GetMyCars
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

@OptIn(ExperimentalCoroutinesApi::class)
class SaleOfferViewModel @Inject constructor(
    private val myCars: GetMyCars,
    private val currentLocation: CurrentLocation,
    private val getSaleCarDealers: SaleCarDealers,
    private val saleOfferRepository: SaleOfferRepository,
    userStorage: UserStorage
) : BaseViewModel() {

    /**
     * Both selections feed the same car flow below, and whichever was set most recently becomes
     * the current car.
     */
    private val selectedCar = MutableStateFlow<Car?>(null)
    private val selectedUserCar = MutableStateFlow<Car?>(null)
    /**
     * This flow is public and mutable, so writing it directly has the same effect as calling
     * submitLocationPermission.
     */
    val hasLocationPermission = MutableStateFlow(false)

    private val mSearch = MutableStateFlow<String?>(null)

    private val mSelectedDealer = MutableStateFlow<Dealer?>(null)
    val selectedDealer = mSelectedDealer.asStateFlow()
    private val mSelectedCity = MutableStateFlow<City?>(null)
    val selectedCity = mSelectedCity.asStateFlow()
    val search = mSearch.asStateFlow()
    val profile: Profile = userStorage.getProfile()

    /**
     * transformLatest cancels any running location collection when the permission changes. Without
     * permission the value is null, so dealers get no distance. Collection stops 5 seconds after
     * the last subscriber leaves.
     */
    private val location = hasLocationPermission.transformLatest { hasPermission ->
        if (hasPermission) emitAll(currentLocation(Unit))
        else emit(null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val mFilter = MutableStateFlow<CityFilter>(CityFilter.All)
    val filter: StateFlow<CityFilter>
        get() = mFilter.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val cars: SharedFlow<List<Car>> = flow {
        // The source starts with the first subscriber. With WhileSubscribed(0) it stops as soon as
        // the last subscriber leaves and calls myCars again for the next one, while replay 1 gives
        // new subscribers the last list.
        emitAll(myCars(Unit))
    }.onEach { resource ->
        handle(resource)
    }.mapNotNull {
        // Each resource is passed to handle first, and resources without data are dropped here.
        it.data
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0),
        1
    )

    /**
     * Nulls are filtered out, so clearing the user car never clears the current car.
     * distinctUntilChanged stops a car that is already current from emitting again. The flow
     * starts eagerly, so car.value is ready for confirm even with no collector.
     */
    val car = merge(
        selectedCar,
        selectedUserCar
    ).filterNotNull().distinctUntilChanged().onEach {
        // These events fire once for each newly chosen car. The upstream runs for the whole
        // lifetime of the view model, so it is never restarted and nothing is logged again.
        analyticsTracker.logEvent(AnalyticsEvent.CarBuyStart(it))
        analyticsTracker.logEvent(AnalyticsEvent.BuyoutCarChosen(it))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * Dealers are loaded for the car's brand, and transformLatest abandons a pending load when the
     * car changes. The list is then paired with the location, filtered by city, filtered by search
     * text, and replayed to late subscribers.
     */
    val dealers: Flow<List<DealersData>> = combine(
        combine(
            combine(
                car.filterNotNull()
                    .transformLatest { car ->
                        emitAll(getSaleCarDealers(SaleCarDealers.Params(car.brand)))
                    }.onEach {
                        handle(it)
                    }.mapNotNull {
                        it.data
                    },
                location
            ) { dealers, location ->
                dealers.map { dealer ->
                    // distance to the dealer in kilometres
                    val distance = location?.data?.let { location ->
                        val array = FloatArray(3)
                        // distanceBetween writes the distance in metres into the first slot of the
                        // array.
                        android.location.Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            dealer.lat,
                            dealer.lng,
                            array
                        )
                        // For example, 2500 metres becomes 2.5.
                        array.firstOrNull()?.let { it / 1000 }
                    }
                    DealersData(dealer, distance)
                }
            },
            mFilter
        ) { dealers, filter ->
            dealers.filter { data ->
                filter is CityFilter.All || data.dealer.city?.id == filter.id()
            }
        }, mSearch
    ) { dealers,
        filter ->
        dealers.filter {
            // A null search keeps every dealer. Otherwise the match is case-sensitive, and a
            // dealer with no display name is dropped.
            filter == null || it.dealer.displayName?.contains(filter) == true
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)
    /**
     * This is set only inside the success branch of the request, wrapped in Event.
     */
    private val mConfirmed: MutableStateFlow<Event<Boolean?>?> = MutableStateFlow(null)
    val confirmed = mConfirmed.asStateFlow()
    private val mComment = MutableStateFlow<String?>(null)
    val comment = mComment.asStateFlow()

    fun submitCar(car: Car) {
        selectedCar.value = car
    }

    /**
     * A null car reaches the flow but is filtered out of car, so the previous choice stays
     * current.
     */
    fun submitUserCar(car: Car?) {
        selectedUserCar.value = car
    }

    fun submitLocationPermission(isGranted: Boolean) {
        hasLocationPermission.value = isGranted
    }

    /**
     * Analytics events are logged only for a non-null dealer; passing null just clears the
     * selection.
     */
    fun selectDealer(dealer: Dealer?) {
        dealer?.let {
            analyticsTracker.logEvent(AnalyticsEvent.BuyoutDealerChosen(it))
            analyticsTracker.logEvent(AnalyticsEvent.BuyoutDealerChosenAttribute(it))
        }
        mSelectedDealer.value = dealer
    }

    /**
     * confirm needs the stored city, and no request is sent until it is set.
     */
    fun selectedCityId(city: City) {
        mSelectedCity.value = city
    }

    fun applyDealerSearch(filter: String?) {
        // capitalize upper-cases only the first character, so "rolf" becomes "Rolf" and matches
        // names containing it with that casing.
        mSearch.value = filter?.capitalize()
    }

    fun applyDealerFilter(filter: CityFilter) {
        mFilter.value = filter
    }

    fun updateComment(text: String) {
        mComment.value = text
    }

    fun confirm(comment: String) {
        // This event is logged before the launch and depends on the car and the dealer, not on the
        // city checked below.
        car.value?.let { car ->
            mSelectedDealer.value?.let { dealer ->
                analyticsTracker.logEvent(AnalyticsEvent.BuyAutoRequestSend(car, dealer))
            }
        }
        launch {
            val car = car.value ?: return@launch
            val city = mSelectedCity.value ?: return@launch
            // The request sends the comment passed in, not the one held by updateComment. Every
            // emitted resource goes to handle.
            saleOfferRepository(SaleOfferRepository.Params(car.carId, city.id, comment))
                .collect { resource ->
                    handle(resource) { success ->
                        success.data?.let {
                            // This event is logged only when the success carries data.
                            analyticsTracker.logEvent(
                                AnalyticsEvent.MyCarSellRequest(
                                    it,
                                    AnalyticsEvent.MyCarSellRequest.Params(
                                        car.carId,
                                        city,
                                        car
                                    )
                                )
                            )
                        }
                        // This line and the next run in the success branch even when the data is
                        // null.
                        analyticsTracker.logEvent(AnalyticsEvent.BuyoutSent)
                        mConfirmed.value = Event(success.data)
                    }
                }
        }
    }
}
