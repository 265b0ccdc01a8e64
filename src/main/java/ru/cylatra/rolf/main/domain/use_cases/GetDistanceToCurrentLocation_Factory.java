/*
 * Dagger factory that supplies GetDistanceToCurrentLocation with a FusedLocationClientImpl. create
 * stores the provider, get resolves it at call time and forwards it to newInstance, which calls
 * the constructor directly. Each get produces a separate use case, but whether those use cases
 * share one location client depends on the provider.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class GetDistanceToCurrentLocation_Factory
    implements Factory<GetDistanceToCurrentLocation> {
  private final Provider<FusedLocationClientImpl> fusedLocationClientImplProvider;

  public GetDistanceToCurrentLocation_Factory(
      Provider<FusedLocationClientImpl> fusedLocationClientImplProvider) {
    this.fusedLocationClientImplProvider = fusedLocationClientImplProvider;
  }

  @Override
  public GetDistanceToCurrentLocation get() {
    return newInstance(fusedLocationClientImplProvider.get());
  }

  public static GetDistanceToCurrentLocation_Factory create(
      Provider<FusedLocationClientImpl> fusedLocationClientImplProvider) {
    return new GetDistanceToCurrentLocation_Factory(fusedLocationClientImplProvider);
  }

  public static GetDistanceToCurrentLocation newInstance(
      FusedLocationClientImpl fusedLocationClientImpl) {
    return new GetDistanceToCurrentLocation(fusedLocationClientImpl);
  }
}
