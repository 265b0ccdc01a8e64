/*
 * Builds RolfUserStorage for Dagger. get asks the AppStore provider at call time and hands the
 * store to newInstance, producing a new storage object per call, and create wraps a provider into
 * this factory.
 */
package ru.cylatra.rolf.core.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolfUserStorage_Factory implements Factory<RolfUserStorage> {
  private final Provider<AppStore> appStoreProvider;

  public RolfUserStorage_Factory(Provider<AppStore> appStoreProvider) {
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public RolfUserStorage get() {
    return newInstance(appStoreProvider.get());
  }

  public static RolfUserStorage_Factory create(Provider<AppStore> appStoreProvider) {
    return new RolfUserStorage_Factory(appStoreProvider);
  }

  public static RolfUserStorage newInstance(AppStore appStore) {
    return new RolfUserStorage(appStore);
  }
}
