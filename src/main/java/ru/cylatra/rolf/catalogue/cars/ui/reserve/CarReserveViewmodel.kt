/*
 * Holds the car chosen for reservation and, on each request, fetches a prepayment link for it. The
 * link is then paired with the user's profile. submitCar must come before request, because the
 * request reads the current car and is skipped when it is null. Results go through handle and are
 * logged once loading ends. They reach the screen only when they carry data and a profile is
 * known.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.use_cases.GetPrepayUrl

class CarReserveViewmodel @Inject constructor(
    private val prepayUrl: GetPrepayUrl,
    userStorage: UserStorage,
) : BaseViewModel() {

    private val mCar = MutableStateFlow<CatalogueCar?>(null)
    val car: StateFlow<CatalogueCar?> = mCar.asStateFlow()

    /**
     * Each press stores a new Event wrapping a fresh Any(). That makes each value distinct, so the
     * StateFlow emits even on repeated presses.
     */
    private val requestEvent = MutableStateFlow<Event<Any>?>(null)

    /**
     * The profile is read from storage once, at construction. The value stays null until something
     * collects this flow.
     */
    val profile: StateFlow<Profile?> = flowOf(userStorage.profile)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Emits only resources that carry data, and only while a profile is known; anything else is
     * dropped. Each request event is taken once, so a form shown again does not reopen the payment.
     */
    val requestResult: Flow<PrepayResult> = requestEvent.mapNotNull { it?.getContentIfNotHandled() }
        .transformLatest {
            // With no car submitted, the event is consumed and nothing is emitted. A newer event
            // cancels any fetch still running.
            car.value?.let { car ->
                val params = GetPrepayUrl.Params(
                    car.vin,
                    car.dcId,
                    car.markId,
                    car.markName,
                )
                emitAll(prepayUrl.invoke(params) { handle(it) })
            }
        }
        .onEach { resource ->
            handle(resource)
            // One booking event per finished attempt, flagged successful only for
            // Resource.Success.
            if (resource !is Resource.Loading) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.CarBooking(
                        resource is Resource.Success,
                        AnalyticsEvent.CarBooking.Params(
                            car.value,
                            profile.value?.lastName,
                            profile.value?.phone,
                        ),
                    ),
                )
            }
        }.mapNotNull { it.data }
        .mapNotNull { data ->
            profile.value?.let { profile ->
                PrepayResult(data.sberPayLink, profile)
            }
        }

    fun submitCar(car: CatalogueCar?) {
        mCar.value = car
    }

    fun request() {
        requestEvent.value = Event(Any())
    }
}
