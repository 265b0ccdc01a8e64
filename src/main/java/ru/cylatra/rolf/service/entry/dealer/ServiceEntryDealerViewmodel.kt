/*
 * Loads a dealer's details and pairs them with the distance from the user's current location, and
 * also answers one-off requests for that location. Permission state drives an internal location
 * flow that is null without permission. Submitted dealer ids load dealer resources, which pass
 * through handle before they are combined with the latest location.
 */
package ru.cylatra.rolf.service.entry.dealer

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.DealerInfo
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class ServiceEntryDealerViewmodel @Inject constructor(
        private val getDealerInfo: DealerInfo,
        private val currentLocation: CurrentLocation
) : BaseViewModel() {
    val hasLocationPermission: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * transformLatest cancels the running location collection whenever permission changes, so
     * revoking permission switches to null at once.
     */
    private val location: Flow<Resource<Location>?> = hasLocationPermission.transformLatest {
        if (!it) emitAll(flowOf(null))
        else emitAll(currentLocation(Unit))
    }
    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()
    /**
     * Each request collects location anew and keeps only its first value; null or data-less
     * resources are dropped by mapNotNull.
     */
    val myLocation: Flow<Location> = requestMyLocationEvent.transformLatest {
        emitAll(location.take(1))
    }.mapNotNull { it?.data }

    private val mDealerId = MutableStateFlow<Int?>(null)
    /**
     * combine emits only after both the dealer data and location have produced a value, then again
     * on any change of either.
     */
    val dealer: LiveData<DealersData> = mDealerId.filterNotNull().transformLatest {
        emitAll(getDealerInfo(DealerInfo.Params(it, true)))
    }.onEach { handle(it) }.mapNotNull { it.data }.combine(
            location
    ) { dealer, resourceLocation ->
        val location = resourceLocation?.data?.let {
            // distanceBetween writes metres into index 0, e.g. 2500 becomes 2.5; without location
            // data the distance is null.
            val results = FloatArray(3)
            android.location.Location.distanceBetween(
                    it.latitude, it.longitude, dealer.lat, dealer.lng, results
            )
            // metres to kilometres
            results.firstOrNull()?.div(1000f)
        }

        return@combine DealersData(
                dealer,
                location
        )
    }.asLiveData()

    fun submitDealerId(id: Int?) {
        // Clearing first makes the following assignment a change even for the same id;
        // filterNotNull keeps the null away from the loader.
        mDealerId.value = null
        mDealerId.value = id
    }

    fun requestMyLocation() {
        launch {
            // The shared flow has no replay, so a request emitted while nothing collects
            // myLocation is lost.
            requestMyLocationEvent.emit(Event(Any()))
        }
    }

    fun submitLocationPermission(isGranted: Boolean) {
        hasLocationPermission.value = isGranted
    }
}
