/*
 * Builds a MasterInteractor from a MasterRepository. get() resolves the repository provider on
 * every call and passes it to newInstance, which runs the constructor. create() only wraps the
 * provider without resolving it.
 */
package ru.cylatra.rolf.fastservice.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.fastservice.repository.MasterRepository;

public final class MasterInteractor_Factory implements Factory<MasterInteractor> {
  private final Provider<MasterRepository> masterRepositoryProvider;

  public MasterInteractor_Factory(Provider<MasterRepository> masterRepositoryProvider) {
    this.masterRepositoryProvider = masterRepositoryProvider;
  }

  @Override
  public MasterInteractor get() {
    // Nothing is cached, so each call produces a new MasterInteractor.
    return newInstance(masterRepositoryProvider.get());
  }

  public static MasterInteractor_Factory create(
      Provider<MasterRepository> masterRepositoryProvider) {
    return new MasterInteractor_Factory(masterRepositoryProvider);
  }

  public static MasterInteractor newInstance(MasterRepository masterRepository) {
    return new MasterInteractor(masterRepository);
  }
}
