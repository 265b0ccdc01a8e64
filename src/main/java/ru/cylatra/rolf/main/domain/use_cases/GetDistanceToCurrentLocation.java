/*
 * Computes the distance in kilometres from the device's location to a target point. The last known
 * location is concatenated with the location settings request, and the first location emitted by
 * either is used. If neither source emits, firstOrError turns this into an error.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public class GetDistanceToCurrentLocation extends UseCase<Float, GetDistanceToCurrentLocation.Params> {

    public static final int REQUEST_CHECK_SETTINGS = 10101;
    FusedLocationClientImpl fusedLocationClient;

    @Inject
    public GetDistanceToCurrentLocation(FusedLocationClientImpl fusedLocationClientImpl) {
        fusedLocationClient = fusedLocationClientImpl;
    }

    @Override
    protected Single<Float> buildUseCaseObservable(Params params) {
        // concat subscribes to the settings request only after the last known location completes
        // without emitting, and firstOrError stops after the first item, so a cached fix means the
        // settings request is never subscribed.
        return Observable
                .concat(fusedLocationClient.getLastKnownLocation(), fusedLocationClient.getLocationSettingsRequest())
                .firstOrError()
                .map(location -> {
                    // Index 0 receives the distance in metres; the other two slots receive
                    // bearings that this code does not read. For example, 2500 m is emitted as
                    // 2.5.
                    float[] result = new float[3];
                    Location.distanceBetween(
                            location.getLatitude(),
                            location.getLongitude(),
                            params.target.getLatitude(),
                            params.target.getLongitude(),
                            result);
                    // metres to kilometres
                    return result[0] / 1000;
                });
    }

    public static class Params {
        private final ru.cylatra.rolf.core.maps.Location target;

        public Params(ru.cylatra.rolf.core.maps.Location target) {
            this.target = target;
        }
    }
}
