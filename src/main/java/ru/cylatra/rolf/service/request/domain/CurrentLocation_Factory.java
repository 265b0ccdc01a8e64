/*
 * Creates CurrentLocation objects for Dagger from a FusedLocationClientImpl provider. The provider
 * is resolved on every get call, and newInstance builds a new CurrentLocation each time.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class CurrentLocation_Factory implements Factory<CurrentLocation> {
  /**
   * The dependency is the concrete FusedLocationClientImpl class rather than an abstraction, so
   * the component needs a binding for that class itself.
   */
  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  public CurrentLocation_Factory(
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public CurrentLocation get() {
    return newInstance(fusedLocationClientProvider.get());
  }

  public static CurrentLocation_Factory create(
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    return new CurrentLocation_Factory(fusedLocationClientProvider);
  }

  public static CurrentLocation newInstance(FusedLocationClientImpl fusedLocationClient) {
    return new CurrentLocation(fusedLocationClient);
  }
}
