/*
 * Builds AuthStorageImpl for Dagger from three providers: an AppStore, DateUtils and
 * SharedPreferences. get reads every provider at call time and passes the values to newInstance.
 * Each call therefore yields a new storage object around whatever instances the providers return.
 */
package ru.cylatra.rolf.core.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;

public final class AuthStorageImpl_Factory implements Factory<AuthStorageImpl> {
  private final Provider<AppStore> appStoreProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthStorageImpl_Factory(Provider<AppStore> appStoreProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appStoreProvider = appStoreProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthStorageImpl get() {
    // The argument order must match the AuthStorageImpl constructor: store, then date utilities,
    // then preferences.
    return newInstance(appStoreProvider.get(), dateUtilsProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthStorageImpl_Factory create(Provider<AppStore> appStoreProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthStorageImpl_Factory(appStoreProvider, dateUtilsProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold all three dependencies can construct directly here and skip the
   * providers.
   */
  public static AuthStorageImpl newInstance(AppStore appStore, DateUtils dateUtils,
      SharedPreferences sharedPreferences) {
    return new AuthStorageImpl(appStore, dateUtils, sharedPreferences);
  }
}
