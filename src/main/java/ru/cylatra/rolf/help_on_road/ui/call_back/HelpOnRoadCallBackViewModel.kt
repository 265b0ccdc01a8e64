/*
 * Holds the state of a roadside-help callback form: the chosen car, call reason and city, and the
 * lists they are picked from. Cars and reasons load from use cases only while collected, and
 * cities are a fixed list. Reasons and cities are matched by display name against the current
 * lists. send() posts the reason and city ids and publishes the answer in sendRequestResult.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CallReason
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.domain.repositories.GetCallReasonsRepository
import ru.cylatra.rolf.main.domain.repositories.SendCallBackRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.GetMyCars

class HelpOnRoadCallBackViewModel @Inject constructor(
    private val myCars: GetMyCars,
    private val callReasonsRepository: GetCallReasonsRepository,
    private val sendCallBackRepository: SendCallBackRepository
) : BaseViewModel() {


    private val mSelectedCar = MutableStateFlow<Car?>(null)
    val selectedCar = mSelectedCar.asStateFlow()

    private val mSelectedReason = MutableStateFlow<CallReason?>(null)
    val selectedReason = mSelectedReason.asStateFlow()

    private val mCities = MutableStateFlow<List<City>>(
        listOf(City(1,"Москва"),
        City(2,"Санкт-Петербург")
        )
    )
    val cities = mCities.asStateFlow()

    private val mSelectedCity = MutableStateFlow<City?>(null)
    val selectedCity = mSelectedCity.asStateFlow()

    /**
     * Stays null until a send response arrives.
     */
    private val mSendRequestResult = MutableStateFlow<Boolean?>(null)
    val sendRequestResult = mSendRequestResult.asStateFlow()

    // Each resource passes through the base handler; only loaded data reaches the state
    val cars: StateFlow<List<Car>?> = flow { emitAll(myCars(Any())) }
        .onEach(::handle).mapNotNull {
            it.data
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val callReasons: StateFlow<List<CallReason>?> = flow { emitAll(callReasonsRepository(Unit)) }
        .onEach(::handle)
        .mapNotNull {
            it.data
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)


    fun submitCar(car: Car?) {
        mSelectedCar.value = car
    }


    fun submitReason(name: String) {
        // Before reasons have loaded, the list is null and this clears the selection. With
        // duplicate names, the first match wins.
        mSelectedReason.value = callReasons.value?.find { it.name == name }
    }

    fun submitCity(name: String) {
        // A name that is not in the list resets the selection to null.
        mSelectedCity.value = cities.value.find { it.name == name }
    }

    fun send() {
        launch {
            // Without a reason, a reason id or a city, send quietly does nothing. The selected car
            // is never sent.
            val reason = selectedReason.value ?: return@launch
            val reasonId = reason.id ?: return@launch
            val city = selectedCity.value ?: return@launch
            sendCallBackRepository(SendCallBackRepository.Params(reasonId, city.id)).collect { resource ->
                handle(resource) {
                    // The block given to handle stores the response data as the result.
                    mSendRequestResult.value = it.data
                }
            }
        }
    }


}
