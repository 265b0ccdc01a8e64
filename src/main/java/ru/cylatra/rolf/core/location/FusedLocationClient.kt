package ru.cylatra.rolf.core.location

import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import io.reactivex.Observable

interface FusedLocationClient {

    fun getLocationRequest(): Observable<Location>
    fun getLocationSettingsRequest(): Observable<Location>
    fun onResolutionCompleted()
    /**
     * The result, null when no fix is had, comes through a callback as the map-layer Location, not
     * android.location.Location.
     */
    fun getSingleLocation(
        listener: (ru.cylatra.rolf.core.maps.Location?) -> Unit
    )

    fun getLastKnownLocation(): Observable<Location>


    /**
     * The caller owns the launcher, so any settings resolution is launched from the caller's
     * registration.
     */
    fun getSingleLocationWithResolutionRequest(
        resolutionActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        listener: (ru.cylatra.rolf.core.maps.Location?) -> Unit
    )
}
