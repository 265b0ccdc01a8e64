/*
 * Wraps the Play services fused location provider to supply device locations either through
 * listener callbacks or as RxJava Observables. One-shot requests register a LocationCallback on
 * the main looper and unregister it once a result arrives, and the Observable variants do the same
 * inside Observable.create so that disposal also unregisters. The settings variants first ask the
 * SettingsClient about high-accuracy location and then request updates whether that check passes
 * or fails. A resolvable settings failure launches a resolution request at most once until the
 * caller invokes onResolutionCompleted, which clears the shared resolutionInProgress flag.
 */
package ru.cylatra.rolf.location

import android.content.Context
import android.content.IntentSender
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cylatra.rolf.core.location.FusedLocationClient
import ru.cylatra.rolf.core.maps.Location

class FusedLocationClientImpl @Inject constructor(context: Context) : FusedLocationClient {
	private val fusedLocationProvider: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
	private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

	private var locationCallback: LocationCallback? = null

	/**
	 * Read and written under the monitor of this instance, both from the failure listener and from
	 * onResolutionCompleted.
	 */
	@Volatile
	private var resolutionInProgress: Boolean = false

	override fun getSingleLocation(listener: (Location?) -> Unit) {
		try {
			// Any throwable raised while registering, such as a SecurityException when location
			// permission is missing, is reported to the listener as null.
			fusedLocationProvider.requestLocationUpdates(
				LocationRequest.create()
					.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
					.setNumUpdates(1)
					.setInterval(100),
				object : LocationCallback() {
					override fun onLocationResult(result: LocationResult) {
						val location = result.lastLocation?.let {
							Location(it.latitude, it.longitude, it.bearing)
						}
						listener(location)
						// Unregisters after the first delivery, so the listener is called at most
						// once per request.
						fusedLocationProvider.removeLocationUpdates(this)
					}
				},
				Looper.getMainLooper()
			)
		} catch (ex: Throwable) {
			listener(null)
		}
	}

	override fun getSingleLocationWithResolutionRequest(
		resolutionActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
		listener: (Location?) -> Unit
	) {
		fusedLocationProvider.lastLocation.addOnSuccessListener { location ->
			if (location == null) {
				// With no cached fix, falls back to a settings check plus one fresh fix;
				// firstElement keeps at most one item, and both an error and an empty completion
				// give the listener null.
				getLocationSettingsResultRequest(resolutionActivityResultLauncher)
					.subscribeOn(Schedulers.computation())
					.firstElement()
					.subscribe({
						listener(it?.let { loc ->
							Location(loc.latitude, loc.longitude, loc.bearing)
						})
					}, { listener(null) }, { listener(null) })
			} else {
				listener(Location(location.latitude, location.longitude, location.bearing))
			}
		}
	}

	private fun getLocationUpdates(request: LocationRequest): Observable<android.location.Location> {
		return Observable.create { emitter ->
			val callback = object : LocationCallback() {
				override fun onLocationResult(locationResult: LocationResult) {
					// A result without a location is ignored, and the callback stays registered
					// for the next one.
					val location = locationResult.lastLocation ?: return
					if (emitter.isDisposed) return
					emitter.onNext(location)
					// Completes after the first location, so a request built with setNumUpdates(5)
					// still yields a single item to subscribers.
					emitter.onComplete()
					fusedLocationProvider.removeLocationUpdates(this)
				}
			}

			// Disposing before a result arrives unregisters the callback.
			emitter.setCancellable {
				fusedLocationProvider.removeLocationUpdates(callback)
			}

			try {
				fusedLocationProvider.requestLocationUpdates(
					request,
					callback,
					Looper.getMainLooper()
				)
			} catch (ex: Throwable) {
				// A registration failure ends the stream empty rather than with an error.
				if (!emitter.isDisposed) emitter.onComplete()
			}
		}
	}

	override fun getLocationRequest(): Observable<android.location.Location> {
		val locationRequest = LocationRequest.create()
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
			.setNumUpdates(5)
			.setInterval(100)
		return getLocationUpdates(locationRequest)
	}

	fun getLocationSettingsResultRequest(
		resolutionActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
	): Observable<android.location.Location> {
		val locationRequest = LocationRequest.create()
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
			.setNumUpdates(1)
			.setInterval(100)

		val request = LocationSettingsRequest.Builder()
			.addLocationRequest(locationRequest)
			.setAlwaysShow(true)
			.build()

		// Emits exactly one Unit on either outcome of the settings check, so flatMap always goes
		// on to request a fix.
		return Observable.create<Unit> { emitter ->
			settingsClient.checkLocationSettings(request)
				.addOnSuccessListener { emitter.onNext(Unit); emitter.onComplete() }
				.addOnFailureListener { exception ->
					if (exception is ResolvableApiException) {
						// Inside these lambdas, this is the enclosing instance, the same monitor
						// that @Synchronized onResolutionCompleted uses. A second resolvable
						// failure therefore launches nothing while a resolution is pending.
						synchronized(this) {
							if (!resolutionInProgress) {
								resolutionInProgress = true
								try {
									resolutionActivityResultLauncher?.launch(
										IntentSenderRequest.Builder(exception.resolution.intentSender).build()
									)
								} catch (sendEx: IntentSender.SendIntentException) {
									// Ignore the error.
									sendEx.printStackTrace()
								}
							}
						}
					}
					// Location updates are requested even while the resolution dialog is shown.
					emitter.onNext(Unit)
					emitter.onComplete()
				}
		}.flatMap { getLocationUpdates(locationRequest) }
	}

	override fun getLocationSettingsRequest(): Observable<android.location.Location> {
		val locationRequest = LocationRequest.create()
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
			.setNumUpdates(5)
			.setInterval(100)

		val request = LocationSettingsRequest.Builder()
			.addLocationRequest(locationRequest)
			.setAlwaysShow(true)
			.build()

		return Observable.create<Unit> { emitter ->
			settingsClient.checkLocationSettings(request)
				.addOnSuccessListener { emitter.onNext(Unit) }
				.addOnFailureListener { emitter.onNext(Unit) }
		}.flatMap { getLocationUpdates(locationRequest) }
	}

	override fun getLastKnownLocation(): Observable<android.location.Location> {
		return Observable.create { emitter ->
			fusedLocationProvider.lastLocation
				.addOnFailureListener {
					if (emitter.isDisposed) return@addOnFailureListener
					emitter.onComplete()
				}
				.addOnSuccessListener {
					if (!emitter.isDisposed) {
						// A null cached location completes the stream without emitting anything.
						if (it != null) emitter.onNext(it)
						emitter.onComplete()
					}
				}
		}
	}

	@Synchronized
	override fun onResolutionCompleted() {
		// Until this is called, later resolvable settings failures launch no resolution request.
		resolutionInProgress = false
	}
}
