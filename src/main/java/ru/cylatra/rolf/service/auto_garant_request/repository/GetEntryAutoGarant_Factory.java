/*
 * Supplies GetEntryAutoGarant objects to Dagger by wrapping a MainApiV3 provider.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetEntryAutoGarant_Factory implements Factory<GetEntryAutoGarant> {
  private final Provider<MainApiV3> apiProvider;

  public GetEntryAutoGarant_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetEntryAutoGarant get() {
    // The provider is queried on every call, not once in the constructor, so each
    // GetEntryAutoGarant gets whatever API instance the provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static GetEntryAutoGarant_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetEntryAutoGarant_Factory(apiProvider);
  }

  public static GetEntryAutoGarant newInstance(MainApiV3 api) {
    return new GetEntryAutoGarant(api);
  }
}
