/*
 * Sets the location-client field of SelectTowTruckMapPopup from a single provider. The constructor
 * or create keeps the provider, and injectMembers asks it for a value on each call and assigns it
 * through the static setter.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class SelectTowTruckMapPopup_MembersInjector implements MembersInjector<SelectTowTruckMapPopup> {
  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  public SelectTowTruckMapPopup_MembersInjector(
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<SelectTowTruckMapPopup> create(
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    return new SelectTowTruckMapPopup_MembersInjector(fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(SelectTowTruckMapPopup instance) {
    // A new get() runs on every injection, and the binding's scope decides whether the client
    // object is shared between popups.
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectFusedLocationClient(SelectTowTruckMapPopup instance,
      FusedLocationClientImpl fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
