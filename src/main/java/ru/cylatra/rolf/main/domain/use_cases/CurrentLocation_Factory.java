/*
 * Dagger Factory that builds a CurrentLocation from the FusedLocationClientImpl returned by its
 * provider.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class CurrentLocation_Factory implements Factory<CurrentLocation> {
  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  public CurrentLocation_Factory(Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public CurrentLocation get() {
    return newInstance(fusedLocationClientProvider.get());
  }

  public static CurrentLocation_Factory create(Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    return new CurrentLocation_Factory(fusedLocationClientProvider);
  }

  /**
   * Lets callers build CurrentLocation from a client they already have, without a provider.
   */
  public static CurrentLocation newInstance(FusedLocationClientImpl fusedLocationClient) {
    return new CurrentLocation(fusedLocationClient);
  }
}
