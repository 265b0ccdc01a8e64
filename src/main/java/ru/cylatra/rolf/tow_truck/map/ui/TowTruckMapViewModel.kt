/*
 * Holds the map screen's state for picking a tow-truck location: a local draft location, a
 * location-permission flag, and flows read straight from the shared mediator. Geocoding runs
 * through the interactor on the IO dispatcher. Lookups by coordinates fill the local draft, while
 * address searches push their result list into the mediator. The draft reaches the mediator only
 * when setSelectedLocationToRemote is called, so it must be set first.
 */
package ru.cylatra.rolf.tow_truck.map.ui

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.interactor.TowTruckMapInteractor
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator

import timber.log.Timber

class TowTruckMapViewModel @Inject constructor(
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val towTruckMediator: TowTruckMediator,
    private val towTruckMapInteractor: TowTruckMapInteractor
) : BaseViewModel() {

    /**
     * Local draft of the picked point; it stays null until a coordinate lookup or
     * setSelectedLocationToLocal fills it.
     */
    private val _selectedLocation = MutableStateFlow<GeoByAddress?>(null)
    val selectedLocation: StateFlow<GeoByAddress?> = _selectedLocation.asStateFlow()

    val currentGeoByAddress = towTruckMediator.currentGeoByAddress
    val selectedCity: StateFlow<CityModel?> = towTruckMediator.selectedCity
    /**
     * The mediator's committed location, kept apart from the local draft above.
     */
    val defaultLocation = towTruckMediator.selectedLocation

    private val _hasLocationPermission = MutableStateFlow(false)
    val hasLocationPermission: StateFlow<Boolean> = _hasLocationPermission.asStateFlow()

    fun submitLocationPermission(isGranted: Boolean) {
        _hasLocationPermission.value = isGranted
    }

    fun clearCurrentGeoByAddress() {
        towTruckMediator.clearCurrentGeoByAddress()
    }

    fun setSelectedLocationToLocal(geoByAddress: GeoByAddress?) {
        _selectedLocation.value = geoByAddress
    }

    fun setSelectedLocationToRemote() {
        // Copies the current draft into the mediator, and a null draft is copied as null.
        towTruckMediator.setSelectedLocation(_selectedLocation.value)
    }

    fun getCurrentGeoByCoordinates(lat: Double, lng: Double) {
        launch {
            runCatching {
                withContext(DISPATCHER_IO) {
                    towTruckMapInteractor.getCurrentGeoByCoordinates(lat, lng).also {
                        // Written from inside the IO context, which a StateFlow allows from any
                        // thread.
                        _selectedLocation.value = it
                    }
                }
            }.onFailure {
                // The failure is only logged, so the draft keeps its previous value.
                Timber.e(it)
            }
        }
    }

    fun getCurrentGeoByAddress(address: String, closestTo: Int) {
        launch {
            runCatching {
                withContext(DISPATCHER_IO) {
                    // The whole result list goes to the mediator, and currentGeoByAddress
                    // observers see it from there.
                    towTruckMapInteractor.getCurrentGeoByAddress(address, closestTo).also { list ->
                        towTruckMediator.setCurrentGeoByAddress(list)
                    }
                }
            }.onFailure {
                Timber.e(it)
            }
        }
    }
}
