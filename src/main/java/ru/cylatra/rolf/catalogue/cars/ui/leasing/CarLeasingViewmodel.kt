/*
 * Holds the car being viewed and sends a leasing request for it, built from the stored user
 * profile and the form values. submitCar must be called with a car before request, or request does
 * nothing. request chooses the used-car repository or the LeasingRequest use case by whether the
 * car is new. It collects the resulting flow, writes the outcome to a state flow, pushes it once
 * through a channel and logs an analytics event.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.UsedCarLeasingRepository
import ru.cylatra.rolf.main.domain.use_cases.LeasingRequest

class CarLeasingViewmodel @Inject constructor(
    private val leasingRequest: LeasingRequest,
    private val usedCarLeasingRepository: UsedCarLeasingRepository,
    private val userStorage: UserStorage
) : BaseViewModel() {

    /**
     * Null until submitCar gives a car, and request reads it at call time.
     */
    private val mCar: MutableStateFlow<CatalogueCar?> = MutableStateFlow(null)
    val car: StateFlow<CatalogueCar?> = mCar.asStateFlow()

    /**
     * Keeps the last outcome written by the success callbacks, and stays null before the first
     * one.
     */
    private val mRequestResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * With a buffered channel, trySend does not suspend, and results sent while no view collects
     * wait in the buffer.
     */
    private val mRequestResultEvents = Channel<Boolean>(Channel.BUFFERED)
    /**
     * Collectors get nothing until a request has finished.
     * Each finished request is delivered once, also when equal to the previous result, and is
     * not delivered again to a recreated view.
     */
    val requestResult: Flow<Boolean> = mRequestResultEvents.receiveAsFlow()

    /**
     * Passing null clears the car, so later request calls launch nothing.
     */
    fun submitCar(car: CatalogueCar?) {
        mCar.value = car
    }

    fun request(
        firstPayment: Int,
        termMonths: Int,
        lastPayment: Int,
        comment: String?
    ) {
        // With no car, no coroutine starts, so no result is sent and no event is logged.
        car.value?.let { car: CatalogueCar ->
            launch {
                // The name is the profile's first and last name joined by a single space.
                val clientName = userStorage.profile.firstName + " " + userStorage.profile.lastName
                val clientPhone = userStorage.profile.phone
                // Built for both paths, but on the used-car path it only feeds the analytics
                // event.
                val params = LeasingRequest.Params(
                    car = car,
                    userFullName = clientName,
                    phoneNumber = clientPhone,
                    firstPayment = firstPayment,
                    loanTermsMonths = termMonths,
                    lastPayment = lastPayment,
                    comment = comment
                )
                // Used cars are sent through a separate repository
                if (car.isNew().not()) {
                    // Here success means the response data is exactly true, so false or null data
                    // is reported as a failed result. The event is logged only inside the success
                    // callback.
                    usedCarLeasingRepository(
                        UsedCarLeasingRepository.Params(
                            car = car,
                            comment = comment,
                            userFullName = clientName,
                            phoneNumber = clientPhone,
                            firstPayment = firstPayment,
                            loanTermsMonths = termMonths,
                            lastPayment = lastPayment,
                        )
                    ).collect { resource ->
                        handle(
                            resource, doOnSuccess = { request ->
                                mRequestResult.value = request.data == true
                                mRequestResultEvents.trySend(request.data == true)
                                analyticsTracker.logEvent(
                                    AnalyticsEvent.CarLeasingResult(
                                        isSuccessful = request.data == true,
                                        params = params
                                    )
                                )
                            }
                        )
                    }
                } else {
                    // For new cars, any success callback counts as true, whatever data it carries.
                    leasingRequest(
                        params
                    ).collect { resource ->
                        handle(
                            resource, doOnSuccess = {
                                mRequestResult.value = true
                                mRequestResultEvents.trySend(true)
                            }
                        )
                        // Logged for every resource the flow emits, not only on success, with
                        // isSuccessful true only for Resource.Success.
                        analyticsTracker.logEvent(
                            AnalyticsEvent.CarLeasingResult(
                                isSuccessful = resource is Resource.Success,
                                params = params
                            )
                        )
                    }
                }
            }
        }
    }

}
