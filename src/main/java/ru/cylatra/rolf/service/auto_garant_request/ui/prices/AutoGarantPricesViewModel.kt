/*
 * Screen state for showing prices: it holds the chosen dealer, loads a list of phone entries once
 * something subscribes, and tracks the device position only after a location-permission answer
 * arrives. The location flow stays null until submitLocationPermission has been called with true
 * and a successful location result has arrived. A caller can then pass the loaded phone list to
 * getCurrentCityPhoneByGeolocation to pick a number by distance.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices

import android.location.Location as AndroidLocation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW_LOCATION
import ru.cylatra.rolf.tow_truck.map.model.SPB_LOCATION

class AutoGarantPricesViewModel @Inject constructor(
    private val currentLocation: CurrentLocation,
    private val settingsContentPhoneRepository: SettingsContentPhoneRepository,
) : BaseViewModel() {

    private val _selectedDc = MutableLiveData<Dealer?>(null)

    /**
     * Replay of 1 keeps the latest permission answer for late collectors.
     */
    private val _hasLocationPermission = MutableSharedFlow<Boolean>(1)
    /**
     * flatMapLatest cancels an in-flight location request whenever a new permission answer is
     * emitted.
     */
    private val _location = _hasLocationPermission.flatMapLatest { isGranted ->
        if (!isGranted) return@flatMapLatest flowOf(null)
        currentLocation(Unit)
    }.filter {
        it is Resource.Success
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The upcast exposes the dealer as read-only LiveData so only setSelectedDc can change it.
     */
    fun getSelectedDc() = _selectedDc as LiveData<Dealer?>

    fun setSelectedDc(value: Dealer) {
        _selectedDc.value = value
    }

    /**
     * Wrapping in flow defers the repository call until collection starts; null resources and null
     * data are dropped, leaving the initial empty list.
     */
    val settingContentPhones = flow { emitAll(settingsContentPhoneRepository(SettingsContentPhoneRepository.Params(AUTO_GARANT_CONTENT_ID))) }
        .filterNotNull()
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun submitLocationPermission(isGranted: Boolean) {
        viewModelScope.launch {
            _hasLocationPermission.emit(isGranted)
        }
    }

    // Picks the city phone when the user is within 50 km of Moscow or Saint Petersburg
    fun getCurrentCityPhoneByGeolocation(phoneList: List<SettingsContentPhone>) = _location.value?.data?.let { geoLocation ->
        val android = AndroidLocation("current").apply {
            latitude = geoLocation.latitude
            longitude = geoLocation.longitude
        }

        return@let when {
            // distanceTo returns metres. Moscow is tested first, so it wins if both checks would
            // pass.
            android.distanceTo(MOSCOW_LOCATION) < 50000f -> {
                getMoscowPhone(phoneList)
            }
            android.distanceTo(SPB_LOCATION) < 50000f -> {
                getSpbPhone(phoneList)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the first entry with the matching city id, or null when none exists.
     */
    private fun getMoscowPhone(phonesList: List<SettingsContentPhone>): String? {
        return phonesList
            .firstOrNull { it.cityId == MOSCOW_CITY_ID }
            ?.phoneNumber
    }

    private fun getSpbPhone(phonesList: List<SettingsContentPhone>): String? {
        return phonesList
            .firstOrNull { it.cityId == SPB_CITY_ID }
            ?.phoneNumber
    }

    companion object {
        const val AUTO_GARANT_CONTENT_ID = 7
        const val MOSCOW_CITY_ID = 0
        const val SPB_CITY_ID = 1
    }

}
