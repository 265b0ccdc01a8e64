/*
 * Builds PasscodeStorage objects from a SecurePreferences provider. Each get() takes a preferences
 * value and constructs a new PasscodeStorage, so any sharing comes from the binding, not from this
 * factory. newInstance builds one from a given preferences object.
 */
package ru.cylatra.rolf.core;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeStorage_Factory implements Factory<PasscodeStorage> {
  private final Provider<SecurePreferences> preferencesProvider;

  public PasscodeStorage_Factory(Provider<SecurePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PasscodeStorage get() {
    // A new object on every call.
    return newInstance(preferencesProvider.get());
  }

  public static PasscodeStorage_Factory create(Provider<SecurePreferences> preferencesProvider) {
    return new PasscodeStorage_Factory(preferencesProvider);
  }

  public static PasscodeStorage newInstance(SecurePreferences preferences) {
    return new PasscodeStorage(preferences);
  }
}
