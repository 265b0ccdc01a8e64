/*
 * Loads the archived cars and restores a car from the archive, exposing both as flows. The list is
 * fetched on subscription and only successful payloads reach collectors; each restore result is
 * paired with its car.
 */
package ru.cylatra.rolf.profile.features.cars_archive

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.ActivateCarRepository
import ru.cylatra.rolf.main.domain.repositories.GetCarsArchiveRepository
import ru.cylatra.rolf.main.model.CarBrief

class CarsArchiveViewModel @Inject constructor(
    private val getCarsArchive: GetCarsArchiveRepository,
    private val activateCarRepository: ActivateCarRepository
): BaseViewModel() {
    /**
     * Every resource goes through handle before non-success values are dropped; WhileSubscribed
     * stops the fetch when the last collector leaves, and a new collector gets the cached list
     * replayed while it refetches.
     */
    val carsArchive: SharedFlow<List<CarBrief>> = flow { emitAll(getCarsArchive(Any())) }.onEach { handle(it) }
        .mapNotNull { (it as? Resource.Success)?.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * A state flow conflates equal values, so repeating the same outcome for the same car emits
     * once.
     */
    private val mRestoreResult = MutableStateFlow<Pair<Boolean, CarBrief>?>(null)
    val restoreResult: Flow<Pair<Boolean, CarBrief>> = mRestoreResult.filterNotNull()

    private val mDeleteCar = MutableStateFlow<Pair<Boolean, CarBrief>?>(null)
    val deleteCar: Flow<Pair<Boolean, CarBrief>> = mDeleteCar.filterNotNull()

    fun removeCarFromArchive(car: CarBrief) {
        launch {
            activateCarRepository(ActivateCarRepository.Params(car)).collect {
                // Skipping loading states logs one analytics event per finished attempt.
                if (it !is Resource.Loading) {
                    val isSuccess = it is Resource.Success
                    analyticsTracker.logEvent(AnalyticsEvent.MyCarArchiveRemove(isSuccess, car.carId()))
                }
                // Data that is null or false counts as a failed restore.
                handle(it) { success ->
                    mRestoreResult.value = (success.data == true) to car
                }
            }
        }
    }
}
