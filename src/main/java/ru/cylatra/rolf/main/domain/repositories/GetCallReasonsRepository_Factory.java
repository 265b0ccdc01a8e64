/*
 * Supplies GetCallReasonsRepository instances to Dagger, passing the API client from the stored
 * provider into each new repository.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCallReasonsRepository_Factory implements Factory<GetCallReasonsRepository> {
  private final Provider<MainApiV3> apiProvider;

  public GetCallReasonsRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCallReasonsRepository get() {
    // The provider is read on every call, so each repository gets whatever client the provider
    // yields at that moment. A new repository is built every time.
    return new GetCallReasonsRepository(apiProvider.get());
  }

  public static GetCallReasonsRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCallReasonsRepository_Factory(apiProvider);
  }

  public static GetCallReasonsRepository newInstance(MainApiV3 api) {
    return new GetCallReasonsRepository(api);
  }
}
