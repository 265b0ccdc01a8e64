/*
 * Emits the device position as a flow of successful Resources, each holding the latitude,
 * longitude and bearing of one location update.
 */
package ru.cylatra.rolf.service.request.domain

import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.location.FusedLocationClientImpl

class CurrentLocation @Inject constructor(private val fusedLocationClient: FusedLocationClientImpl) : Repository2.NoConverter<Location, Any?>() {

    /**
     * concat subscribes to the settings-request source only after the last-known-location source
     * completes, so the last known location comes first. params is ignored.
     */
    override suspend fun run(params: Any?) = Observable
        .concat(fusedLocationClient.getLastKnownLocation(), fusedLocationClient.getLocationSettingsRequest())
        .asFlow()
        .map { Resource.Success<Location>(Location(it.latitude, it.longitude, it.bearing)) }
}
