/*
 * Supplies Dagger with SopepRepositoryImpl objects. get fetches a SopepApi from the stored
 * provider and passes it to newInstance, which calls the constructor, returning a new repository
 * per call.
 */
package ru.cylatra.rolf.edm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.api.SopepApi;

public final class SopepRepositoryImpl_Factory implements Factory<SopepRepositoryImpl> {
  /**
   * Evaluated only inside get, never in the constructor.
   */
  private final Provider<SopepApi> sopepApiProvider;

  public SopepRepositoryImpl_Factory(Provider<SopepApi> sopepApiProvider) {
    this.sopepApiProvider = sopepApiProvider;
  }

  @Override
  public SopepRepositoryImpl get() {
    return newInstance(sopepApiProvider.get());
  }

  public static SopepRepositoryImpl_Factory create(Provider<SopepApi> sopepApiProvider) {
    return new SopepRepositoryImpl_Factory(sopepApiProvider);
  }

  public static SopepRepositoryImpl newInstance(SopepApi sopepApi) {
    return new SopepRepositoryImpl(sopepApi);
  }
}
