/*
 * Produces ComparedInteractor instances whose single dependency, the remote compare repository, is
 * read from a provider on each get() call.
 */
package ru.cylatra.rolf.catalogue.compare.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.compare.repository.ComparedRemoteRepository;

public final class ComparedInteractor_Factory implements Factory<ComparedInteractor> {
  private final Provider<ComparedRemoteRepository> comparedRemoteRepositoryProvider;

  public ComparedInteractor_Factory(
      Provider<ComparedRemoteRepository> comparedRemoteRepositoryProvider) {
    this.comparedRemoteRepositoryProvider = comparedRemoteRepositoryProvider;
  }

  @Override
  public ComparedInteractor get() {
    return newInstance(comparedRemoteRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so the repository is resolved only later, when get()
   * runs.
   */
  public static ComparedInteractor_Factory create(
      Provider<ComparedRemoteRepository> comparedRemoteRepositoryProvider) {
    return new ComparedInteractor_Factory(comparedRemoteRepositoryProvider);
  }

  /**
   * Builds an instance directly from a ready repository, with no provider involved.
   */
  public static ComparedInteractor newInstance(
      ComparedRemoteRepository comparedRemoteRepository) {
    return new ComparedInteractor(comparedRemoteRepository);
  }
}
