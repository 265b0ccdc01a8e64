/*
 * Builds PinCodeDelegate objects from five providers: app store, passcode storage, auth storage,
 * pin code resolver and router. Each get() queries every provider once, in constructor order, and
 * constructs a new delegate. Because PinCodeResolver is built from a FragmentActivity, a delegate
 * can only be made where an activity is provided.
 */
package ru.cylatra.rolf.core;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.AppStore;
import ru.cylatra.rolf.core.storage.AuthStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeDelegate_Factory implements Factory<PinCodeDelegate> {
  private final Provider<AppStore> appStoreProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<PinCodeResolver> pinCodeResolverProvider;

  private final Provider<Router> routerProvider;

  public PinCodeDelegate_Factory(Provider<AppStore> appStoreProvider,
      Provider<PasscodeStorage> passcodeStorageProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<PinCodeResolver> pinCodeResolverProvider, Provider<Router> routerProvider) {
    this.appStoreProvider = appStoreProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.authStorageProvider = authStorageProvider;
    this.pinCodeResolverProvider = pinCodeResolverProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PinCodeDelegate get() {
    // If any provider throws, no delegate is made; providers already queried have been called.
    return newInstance(appStoreProvider.get(), passcodeStorageProvider.get(), authStorageProvider.get(), pinCodeResolverProvider.get(), routerProvider.get());
  }

  public static PinCodeDelegate_Factory create(Provider<AppStore> appStoreProvider,
      Provider<PasscodeStorage> passcodeStorageProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<PinCodeResolver> pinCodeResolverProvider, Provider<Router> routerProvider) {
    return new PinCodeDelegate_Factory(appStoreProvider, passcodeStorageProvider, authStorageProvider, pinCodeResolverProvider, routerProvider);
  }

  public static PinCodeDelegate newInstance(AppStore appStore,
      PasscodeStorage passcodeStorage, AuthStorage authStorage,
      PinCodeResolver pinCodeResolver, Router router) {
    // Argument types all differ, so a wrong order would not compile.
    return new PinCodeDelegate(appStore, passcodeStorage, authStorage, pinCodeResolver, router);
  }
}
