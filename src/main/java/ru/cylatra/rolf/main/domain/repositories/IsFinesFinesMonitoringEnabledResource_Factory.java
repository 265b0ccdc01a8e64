/*
 * Supplies IsFinesFinesMonitoringEnabledResource to Dagger, giving it both a MainApiV3 and an
 * AndroidX DataStore of Preferences. Both are taken from providers when get() runs, so each
 * resource is constructed with the api and the preference store together.
 */
package ru.cylatra.rolf.main.domain.repositories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class IsFinesFinesMonitoringEnabledResource_Factory implements Factory<IsFinesFinesMonitoringEnabledResource> {
  private final Provider<MainApiV3> apiProvider;

  /**
   * Provider for the Preferences DataStore; the instance that the binding returns is handed to the
   * new resource unchanged.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public IsFinesFinesMonitoringEnabledResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IsFinesFinesMonitoringEnabledResource get() {
    // Resolves the api before the DataStore, following left-to-right argument order, and builds a
    // new resource on each call.
    return newInstance(apiProvider.get(), dataStoreProvider.get());
  }

  public static IsFinesFinesMonitoringEnabledResource_Factory create(
      Provider<MainApiV3> apiProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new IsFinesFinesMonitoringEnabledResource_Factory(apiProvider, dataStoreProvider);
  }

  public static IsFinesFinesMonitoringEnabledResource newInstance(MainApiV3 api,
      DataStore<Preferences> dataStore) {
    return new IsFinesFinesMonitoringEnabledResource(api, dataStore);
  }
}
