/*
 * Drives a city picker in which a permission flag gates a one-time location lookup. The
 * coordinates are turned into a locality name, which fills currentLocationCity and also becomes
 * the search filter. The city list is loaded once, each Resource is passed to handle, and the list
 * is cached with replay. filterCities combines the cached list with the filter text. No location
 * is fetched until submitLocationPermission(true) is called.
 */
package ru.cylatra.rolf.profile.features.edit.city

import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CityDetails
import ru.cylatra.rolf.main.domain.repositories.GetAllCities
import ru.cylatra.rolf.service.request.domain.CurrentLocation

class CityEditViewModel @Inject constructor(
    private val currentLocation: CurrentLocation,
    private val getAllCities: GetAllCities,
    private val geocoder: Geocoder
) : BaseViewModel() {
    val hasLocationPermission: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val location: StateFlow<Location?> =
        hasLocationPermission
            .flatMapLatest { hasPermission ->
                if (hasPermission.not()) {
                    // A null Success is dropped by mapNotNull, so take(1) is not used up while
                    // permission is denied; a later grant still triggers the lookup.
                    return@flatMapLatest flowOf(Resource.Success(null))
                }
                currentLocation(Unit)
            }
            .filter { it is Resource.Success }
            .mapNotNull { it.data }
            .take(1)
            .onEach {
                // Runs once at most, because take(1) ends the flow after the first location.
                setCoordinate(it.latitude, it.longitude)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Eager sharing with replay 1 starts the load when the view model is created and keeps the
     * last list for late collectors.
     */
    private val allCities: SharedFlow<List<CityDetails>> = flow {
        emitAll(getAllCities(Any()))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    private val filter = MutableStateFlow<String?>(null)

    private val _currentLocationCity = MutableStateFlow<String?>(null)
    val currentLocationCity: StateFlow<String?> = _currentLocationCity.asStateFlow()

    /**
     * A null or empty filter returns the whole list. Otherwise the match is a case-insensitive
     * substring, so "ber" keeps "Berlin". Rapid typing emits only after 250 ms of quiet.
     */
    val filterCities: SharedFlow<List<CityDetails>> = combine(flow = allCities, flow2 = filter) { cities, filter ->
        if (filter.isNullOrEmpty()) {
            return@combine cities
        }
        return@combine cities
            .filter { city ->
                city.name.lowercase(Locale.getDefault()).contains(filter.lowercase(Locale.getDefault()))
            }
    }
        .flowOn(Dispatchers.Default)
        .debounce(250)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    fun submitLocationPermission(isGranted: Boolean) {
        hasLocationPermission.value = isGranted
    }

    fun setFilter(city: String?) { filter.value = city }

    private fun setCoordinate(latitude: Double, longitude: Double) {
        // Geocoder.getFromLocation blocks the calling thread. A null or empty result sets the
        // locality to null, which clears the filter and shows every city.
        val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        _currentLocationCity.value = address?.locality
        filter.value = address?.locality
    }
}
