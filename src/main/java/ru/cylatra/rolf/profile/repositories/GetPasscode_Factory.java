/*
 * Builds GetPasscode objects for Dagger. The factory keeps a provider of PasscodeStorage, and on
 * each get it pulls a storage from that provider and passes it to the GetPasscode constructor
 * through newInstance.
 */
package ru.cylatra.rolf.profile.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.PasscodeStorage;

public final class GetPasscode_Factory implements Factory<GetPasscode> {
  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public GetPasscode_Factory(Provider<PasscodeStorage> passcodeStorageProvider) {
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  @Override
  public GetPasscode get() {
    // The provider is asked on every call, so each GetPasscode gets whatever storage the provider
    // returns at that moment.
    return newInstance(passcodeStorageProvider.get());
  }

  public static GetPasscode_Factory create(Provider<PasscodeStorage> passcodeStorageProvider) {
    return new GetPasscode_Factory(passcodeStorageProvider);
  }

  public static GetPasscode newInstance(PasscodeStorage passcodeStorage) {
    return new GetPasscode(passcodeStorage);
  }
}
