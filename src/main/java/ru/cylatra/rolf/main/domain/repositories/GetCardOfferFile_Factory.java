/*
 * Supplies GetCardOfferFile instances to Dagger, each built from the API client that the stored
 * provider hands out.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCardOfferFile_Factory implements Factory<GetCardOfferFile> {
  private final Provider<MainApiV3> apiProvider;

  public GetCardOfferFile_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCardOfferFile get() {
    // Each call reads the provider and returns a distinct GetCardOfferFile; nothing is cached.
    return new GetCardOfferFile(apiProvider.get());
  }

  public static GetCardOfferFile_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCardOfferFile_Factory(apiProvider);
  }

  public static GetCardOfferFile newInstance(MainApiV3 api) {
    return new GetCardOfferFile(api);
  }
}
