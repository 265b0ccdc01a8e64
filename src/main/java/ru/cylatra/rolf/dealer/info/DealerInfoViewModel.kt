/*
 * Turns a chosen dealer into a stream of its loaded details and, once location permission is
 * granted, a stream of the device's distance to that dealer in kilometres. The dealer id and the
 * permission flag sit in state flows set by the two public methods, and each new value restarts
 * the matching load, cancelling the previous one. Details and distance replay their latest value
 * and stay active five seconds after the last subscriber leaves.
 */
package ru.cylatra.rolf.dealer.info

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.DealerDetails
import ru.cylatra.rolf.main.domain.repositories.GetDealerDetailsRepository
import ru.cylatra.rolf.service.request.domain.CurrentLocation

class DealerInfoViewModel @Inject constructor(
    private val dealerDetailsRepository: GetDealerDetailsRepository,
    private val currentLocation: CurrentLocation,
) : BaseViewModel() {
    /**
     * Stays null until an id is supplied; because of filterNotNull, passing a null dealer keeps
     * the last loaded details instead of clearing them.
     */
    private val id = MutableStateFlow<Int?>(null)

    /**
     * Every resource passes through handle before mapNotNull drops those without data, so
     * subscribers only ever see loaded details.
     */
    val dealerDetails: SharedFlow<DealerDetails> = id
        .filterNotNull()
        .transformLatest { id ->
            emitAll(
                dealerDetailsRepository(GetDealerDetailsRepository.Params(id)) { error ->
                    handle(error)
                }
            )
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1
        )

    private val hasLocationPermission = MutableStateFlow(false)

    private val location: StateFlow<Resource<Location>?> = hasLocationPermission
        .transformLatest { hasPermission ->
            if (!hasPermission) {
                // Emitting null cancels the running location collection, so distance stops
                // updating but keeps its replayed value.
                emitAll(flowOf(null))
            } else {
                emitAll(currentLocation(Unit))
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    // Distance to the dealer in kilometres
    val distance: SharedFlow<Float> = combine(
        dealerDetails.filterNotNull(),
        location.filterNotNull(),
    ) { dealerDetails, location ->
        val data = location.data
        if (data != null) {
            // distanceBetween writes metres into the first array slot; dividing by 1000 gives
            // kilometres, so 2500 m becomes 2.5.
            FloatArray(3).apply {
                android.location.Location.distanceBetween(
                    data.latitude,
                    data.longitude,
                    dealerDetails.lat,
                    dealerDetails.lng,
                    this
                )
            }.firstOrNull()?.div(1000)
        } else {
            // Filtered out below, so a location resource without data emits no distance.
            null
        }
    }
        .filterNotNull()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            replay = 1
        )

    fun getDealerDetails(dealer: Dealer?) {
        id.value = dealer?.internalDcId
    }

    fun submitLocationPermission(isGranted: Boolean) {
        hasLocationPermission.value = isGranted
    }
}
