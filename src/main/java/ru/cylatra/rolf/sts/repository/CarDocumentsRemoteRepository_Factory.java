/*
 * Builds CarDocumentsRemoteRepository objects on demand. Each one is handed the CarDocumentsApi
 * obtained from the provider that was given to the factory.
 */
package ru.cylatra.rolf.sts.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.sts.api.CarDocumentsApi;

public final class CarDocumentsRemoteRepository_Factory implements Factory<CarDocumentsRemoteRepository> {
  private final Provider<CarDocumentsApi> apiProvider;

  public CarDocumentsRemoteRepository_Factory(Provider<CarDocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CarDocumentsRemoteRepository get() {
    // apiProvider.get() runs on every call, so the repository receives whatever API object the
    // provider's scope yields at that moment.
    return newInstance(apiProvider.get());
  }

  public static CarDocumentsRemoteRepository_Factory create(Provider<CarDocumentsApi> apiProvider) {
    return new CarDocumentsRemoteRepository_Factory(apiProvider);
  }

  /**
   * Static entry point for callers that already hold an API object and need no provider.
   */
  public static CarDocumentsRemoteRepository newInstance(CarDocumentsApi api) {
    return new CarDocumentsRemoteRepository(api);
  }
}
