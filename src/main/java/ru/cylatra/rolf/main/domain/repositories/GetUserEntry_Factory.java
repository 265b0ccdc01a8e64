/*
 * Creates GetUserEntry objects for Dagger around the MainApiV3 returned by the injected provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetUserEntry_Factory implements Factory<GetUserEntry> {
  private final Provider<MainApiV3> apiProvider;

  public GetUserEntry_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserEntry get() {
    return newInstance(apiProvider.get());
  }

  /**
   * This static entry point only wraps the given provider; no api is requested until get() is
   * called.
   */
  public static GetUserEntry_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetUserEntry_Factory(apiProvider);
  }

  public static GetUserEntry newInstance(MainApiV3 api) {
    return new GetUserEntry(api);
  }
}
