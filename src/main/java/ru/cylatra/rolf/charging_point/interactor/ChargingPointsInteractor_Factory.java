/*
 * Makes ChargingPointsInteractor instances that each receive a ChargingPointsRemoteRepository. The
 * constructor and create only store the repository provider. On each get, the provider is read and
 * its repository is passed to newInstance, which calls the interactor's constructor. Callers that
 * already hold a repository can use newInstance directly.
 */
package ru.cylatra.rolf.charging_point.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.charging_point.repository.ChargingPointsRemoteRepository;

public final class ChargingPointsInteractor_Factory implements Factory<ChargingPointsInteractor> {
  private final Provider<ChargingPointsRemoteRepository> chargingPointsRemoteRepositoryProvider;

  public ChargingPointsInteractor_Factory(
      Provider<ChargingPointsRemoteRepository> chargingPointsRemoteRepositoryProvider) {
    this.chargingPointsRemoteRepositoryProvider = chargingPointsRemoteRepositoryProvider;
  }

  @Override
  public ChargingPointsInteractor get() {
    // Nothing is cached here, so every get yields a new interactor. Whether interactors share one
    // repository depends on what the provider returns.
    return newInstance(chargingPointsRemoteRepositoryProvider.get());
  }

  public static ChargingPointsInteractor_Factory create(
      Provider<ChargingPointsRemoteRepository> chargingPointsRemoteRepositoryProvider) {
    return new ChargingPointsInteractor_Factory(chargingPointsRemoteRepositoryProvider);
  }

  public static ChargingPointsInteractor newInstance(
      ChargingPointsRemoteRepository chargingPointsRemoteRepository) {
    return new ChargingPointsInteractor(chargingPointsRemoteRepository);
  }
}
