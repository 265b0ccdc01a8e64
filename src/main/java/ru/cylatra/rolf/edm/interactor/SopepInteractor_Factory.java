/*
 * Supplies Dagger with SopepInteractor objects. get takes a SopepRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, giving a new interactor on
 * every call.
 */
package ru.cylatra.rolf.edm.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.repository.SopepRepository;

public final class SopepInteractor_Factory implements Factory<SopepInteractor> {
  /**
   * Queried once per get; nothing is cached in this factory.
   */
  private final Provider<SopepRepository> sopepRepositoryProvider;

  public SopepInteractor_Factory(Provider<SopepRepository> sopepRepositoryProvider) {
    this.sopepRepositoryProvider = sopepRepositoryProvider;
  }

  @Override
  public SopepInteractor get() {
    return newInstance(sopepRepositoryProvider.get());
  }

  public static SopepInteractor_Factory create(Provider<SopepRepository> sopepRepositoryProvider) {
    return new SopepInteractor_Factory(sopepRepositoryProvider);
  }

  /**
   * Plain constructor call with no null check on the argument.
   */
  public static SopepInteractor newInstance(SopepRepository sopepRepository) {
    return new SopepInteractor(sopepRepository);
  }
}
