/*
 * Supplies GetUserDocuments to Dagger by resolving a MainApiV3 from the stored provider and
 * handing it to the constructor.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetUserDocuments_Factory implements Factory<GetUserDocuments> {
  private final Provider<MainApiV3> apiProvider;

  public GetUserDocuments_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserDocuments get() {
    // A new GetUserDocuments is built on each call, and the provider is consulted each time.
    return newInstance(apiProvider.get());
  }

  public static GetUserDocuments_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetUserDocuments_Factory(apiProvider);
  }

  public static GetUserDocuments newInstance(MainApiV3 api) {
    return new GetUserDocuments(api);
  }
}
