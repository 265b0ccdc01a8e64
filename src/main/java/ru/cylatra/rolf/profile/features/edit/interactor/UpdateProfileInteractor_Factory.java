/*
 * Builds UpdateProfileInteractor objects for Dagger. It takes an UpdateProfileRepository from a
 * held Provider and passes it to the constructor. create() only stores the provider, and
 * newInstance() builds from a repository the caller already has.
 */
package ru.cylatra.rolf.profile.features.edit.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.profile.features.edit.repository.UpdateProfileRepository;

public final class UpdateProfileInteractor_Factory implements Factory<UpdateProfileInteractor> {
  private final Provider<UpdateProfileRepository> updateProfileRepositoryProvider;

  public UpdateProfileInteractor_Factory(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider) {
    this.updateProfileRepositoryProvider = updateProfileRepositoryProvider;
  }

  @Override
  public UpdateProfileInteractor get() {
    // The provider is resolved again on each call and a new interactor is always made. Whether the
    // repository is shared depends on how that provider is scoped.
    return newInstance(updateProfileRepositoryProvider.get());
  }

  public static UpdateProfileInteractor_Factory create(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider) {
    return new UpdateProfileInteractor_Factory(updateProfileRepositoryProvider);
  }

  public static UpdateProfileInteractor newInstance(
      UpdateProfileRepository updateProfileRepository) {
    return new UpdateProfileInteractor(updateProfileRepository);
  }
}
