/*
 * Builds RolfHeadersInterceptor instances for Dagger by pulling an AuthStorage and an
 * UnauthorizedUserManager from their providers and passing both to the constructor through
 * newInstance. create wraps the two providers, and newInstance builds an interceptor from objects
 * the caller already has.
 */
package ru.cylatra.rolf.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.unauthorized.UnauthorizedUserManager;

public final class RolfHeadersInterceptor_Factory implements Factory<RolfHeadersInterceptor> {
  private final Provider<AuthStorage> storageProvider;

  private final Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider;

  public RolfHeadersInterceptor_Factory(Provider<AuthStorage> storageProvider,
      Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider) {
    this.storageProvider = storageProvider;
    this.unauthorizedUserManagerProvider = unauthorizedUserManagerProvider;
  }

  @Override
  public RolfHeadersInterceptor get() {
    // Both providers are queried on every call, so each get() builds a new interceptor; whether
    // the storage or manager inside is shared depends on how those providers are scoped.
    return newInstance(storageProvider.get(), unauthorizedUserManagerProvider.get());
  }

  public static RolfHeadersInterceptor_Factory create(Provider<AuthStorage> storageProvider,
      Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider) {
    return new RolfHeadersInterceptor_Factory(storageProvider, unauthorizedUserManagerProvider);
  }

  public static RolfHeadersInterceptor newInstance(AuthStorage storage,
      UnauthorizedUserManager unauthorizedUserManager) {
    return new RolfHeadersInterceptor(storage, unauthorizedUserManager);
  }
}
