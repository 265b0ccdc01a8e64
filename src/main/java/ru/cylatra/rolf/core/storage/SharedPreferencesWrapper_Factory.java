/*
 * Builds SharedPreferencesWrapper for Dagger. get asks the SharedPreferences provider at call time
 * and wraps the result through newInstance, and create wraps a provider into this factory.
 */
package ru.cylatra.rolf.core.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesWrapper_Factory implements Factory<SharedPreferencesWrapper> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesWrapper_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferencesWrapper get() {
    // Each call makes a new wrapper, and wrappers share state only through the preferences object.
    return newInstance(prefsProvider.get());
  }

  public static SharedPreferencesWrapper_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesWrapper_Factory(prefsProvider);
  }

  public static SharedPreferencesWrapper newInstance(SharedPreferences prefs) {
    return new SharedPreferencesWrapper(prefs);
  }
}
