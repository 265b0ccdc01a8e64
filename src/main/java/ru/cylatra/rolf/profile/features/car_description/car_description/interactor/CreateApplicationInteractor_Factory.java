/*
 * Builds a CreateApplicationInteractor for Dagger. The factory keeps a provider for
 * CreateApplicationRemoteRepository, and each get() call takes a repository from it and passes it
 * to the interactor's constructor through newInstance.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.profile.features.car_description.car_description.repository.CreateApplicationRemoteRepository;

public final class CreateApplicationInteractor_Factory implements Factory<CreateApplicationInteractor> {
  private final Provider<CreateApplicationRemoteRepository> createApplicationRemoteRepositoryProvider;

  public CreateApplicationInteractor_Factory(
      Provider<CreateApplicationRemoteRepository> createApplicationRemoteRepositoryProvider) {
    this.createApplicationRemoteRepositoryProvider = createApplicationRemoteRepositoryProvider;
  }

  @Override
  public CreateApplicationInteractor get() {
    // Each call builds a new interactor. Whether the repository instance is shared between
    // interactors depends on how the provider passed to create() is scoped.
    return newInstance(createApplicationRemoteRepositoryProvider.get());
  }

  public static CreateApplicationInteractor_Factory create(
      Provider<CreateApplicationRemoteRepository> createApplicationRemoteRepositoryProvider) {
    return new CreateApplicationInteractor_Factory(createApplicationRemoteRepositoryProvider);
  }

  public static CreateApplicationInteractor newInstance(
      CreateApplicationRemoteRepository createApplicationRemoteRepository) {
    return new CreateApplicationInteractor(createApplicationRemoteRepository);
  }
}
