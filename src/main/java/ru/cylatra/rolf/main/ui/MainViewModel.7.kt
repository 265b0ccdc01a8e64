package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.RolfVideo

class MainViewModel : BaseViewModel() {
    /**
     * Starts as an empty list, so collectors get a value before any cars arrive; only this class
     * can write to it.
     */
    private val _cars = MutableStateFlow<List<Car>>(emptyList())
    val cars: StateFlow<List<Car>> = _cars.asStateFlow()

    /**
     * Each object state is a single instance, so if one is held in a StateFlow, setting the same
     * one again counts as unchanged and is not emitted.
     */
    sealed class FinesState {
        object Initial : FinesState()
        object Loading : FinesState()
        object NotAuthorized : FinesState()
        object Empty : FinesState()
        object MonitoringDisabled : FinesState()
        // Equality covers both fields, so a change to isZeroCountMonitoring alone still makes a
        // new value.
        data class HasFines(
            val finesCount: Int,
            val isZeroCountMonitoring: Boolean
        ) : FinesState()
        data class Error(val message: String) : FinesState()
    }

    sealed class GarageState {
        object Initial : GarageState()
        object Loading : GarageState()
        object NotAuthorized : GarageState()
        /**
         * Not a data class, so two Empty values compare by identity, even when their lists are
         * equal.
         */
        class Empty(val cars: List<Car>) : GarageState()
        data class Error(val message: String) : GarageState()
        data class HasCars(val cars: List<Car>) : GarageState()
    }

    sealed class PersonalOffersState {
        object Initial : PersonalOffersState()
        object Loading : PersonalOffersState()
        data class Success(val offers: List<PersonalOfferResponse>) : PersonalOffersState()
        object Empty : PersonalOffersState()
        data class Error(val message: String) : PersonalOffersState()
    }

    sealed class PromoEventsState {
        object Initial : PromoEventsState()
        object Loading : PromoEventsState()
        data class Success(val events: List<PromoEventResponse>) : PromoEventsState()
        object Empty : PromoEventsState()
        data class Error(val message: String) : PromoEventsState()
    }

    sealed class RolfVideosState {
        object Loading : RolfVideosState()
        data class Success(val videos: List<RolfVideo>) : RolfVideosState()
        data class Error(val message: String) : RolfVideosState()
    }

    sealed class StoriesState {
        object Loading : StoriesState()
        object HasStories : StoriesState()
        object Empty : StoriesState()
    }

    sealed class UsefulState {
        object Visible : GarageState()
        object Hidden : GarageState()
    }

}
