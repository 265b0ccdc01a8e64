/*
 * Creates a BodyTypeInteractor on each get() by fetching a BodyTypeRemoteRepository from its
 * provider and passing it to the constructor.
 */
package ru.cylatra.rolf.tow_truck.body_type.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.body_type.repository.BodyTypeRemoteRepository;

public final class BodyTypeInteractor_Factory implements Factory<BodyTypeInteractor> {
  private final Provider<BodyTypeRemoteRepository> bodyTypeRemoteRepositoryProvider;

  public BodyTypeInteractor_Factory(
      Provider<BodyTypeRemoteRepository> bodyTypeRemoteRepositoryProvider) {
    this.bodyTypeRemoteRepositoryProvider = bodyTypeRemoteRepositoryProvider;
  }

  @Override
  public BodyTypeInteractor get() {
    // A new interactor is built per call; the factory itself keeps no instance.
    return newInstance(bodyTypeRemoteRepositoryProvider.get());
  }

  public static BodyTypeInteractor_Factory create(
      Provider<BodyTypeRemoteRepository> bodyTypeRemoteRepositoryProvider) {
    return new BodyTypeInteractor_Factory(bodyTypeRemoteRepositoryProvider);
  }

  /**
   * Lets code build an interactor from a repository it already holds, bypassing the provider.
   */
  public static BodyTypeInteractor newInstance(
      BodyTypeRemoteRepository bodyTypeRemoteRepository) {
    return new BodyTypeInteractor(bodyTypeRemoteRepository);
  }
}
