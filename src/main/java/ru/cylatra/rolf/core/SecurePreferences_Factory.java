/*
 * Dagger factory that builds a SecurePreferences around the SharedPreferences supplied by its
 * provider. get() asks the provider on every call, so each call returns a new instance.
 * newInstance lets callers construct one directly and declares the same exception as the
 * constructor.
 */
package ru.cylatra.rolf.core;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurePreferences_Factory implements Factory<SecurePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SecurePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecurePreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static SecurePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SecurePreferences_Factory(preferencesProvider);
  }

  public static SecurePreferences newInstance(SharedPreferences preferences)
      throws SecurePreferences.SecurePreferencesException {
    return new SecurePreferences(preferences);
  }
}
