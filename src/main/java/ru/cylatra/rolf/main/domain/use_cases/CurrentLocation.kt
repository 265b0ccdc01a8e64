/*
 * Resolves the device position as one Location, preferring the last known fix and falling back to
 * a fresh location request.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.location.FusedLocationClientImpl

class CurrentLocation @Inject constructor(
    var fusedLocationClient: FusedLocationClientImpl
): UseCase<Location, Any?>() {
    override fun buildUseCaseObservable(params: Any?): Single<Location> {
        val lastKnown = fusedLocationClient.getLastKnownLocation()
        val location = fusedLocationClient.getLocationRequest()
        // concat subscribes to the fresh request only if the last-known source completes without
        // emitting; firstOrError then takes the first fix, or fails if neither source emits.
        return Observable.concat(lastKnown, location).firstOrError()
            .map {
                Location(it.latitude, it.longitude)
            }
    }
}
