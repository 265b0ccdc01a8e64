/*
 * Supplies GetBanners instances to Dagger, each built around the API client returned by the single
 * stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetBanners_Factory implements Factory<GetBanners> {
  private final Provider<MainApiV3> apiProvider;

  public GetBanners_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBanners get() {
    // Asks the provider again on every call and returns a new GetBanners.
    return new GetBanners(apiProvider.get());
  }

  public static GetBanners_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetBanners_Factory(apiProvider);
  }

  public static GetBanners newInstance(MainApiV3 api) {
    return new GetBanners(api);
  }
}
