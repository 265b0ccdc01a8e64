/*
 * Builds HasFingerprint objects for Dagger from a provider of PasscodeStorage, the same way
 * GetPasscode_Factory builds GetPasscode: get fetches a storage and hands it to newInstance.
 */
package ru.cylatra.rolf.profile.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.PasscodeStorage;

public final class HasFingerprint_Factory implements Factory<HasFingerprint> {
  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public HasFingerprint_Factory(Provider<PasscodeStorage> passcodeStorageProvider) {
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  @Override
  public HasFingerprint get() {
    return newInstance(passcodeStorageProvider.get());
  }

  public static HasFingerprint_Factory create(Provider<PasscodeStorage> passcodeStorageProvider) {
    return new HasFingerprint_Factory(passcodeStorageProvider);
  }

  /**
   * Static and independent of the provider, so code that already holds a PasscodeStorage can build
   * a HasFingerprint directly.
   */
  public static HasFingerprint newInstance(PasscodeStorage passcodeStorage) {
    return new HasFingerprint(passcodeStorage);
  }
}
