/*
 * Dagger factory for GetImportProgramDescription, with one Provider of MainApi as its only
 * dependency; create wraps a provider, and newInstance calls the constructor directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetImportProgramDescription_Factory implements Factory<GetImportProgramDescription> {
  private final Provider<MainApi> apiProvider;

  public GetImportProgramDescription_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The api is read from the provider on every call, so each returned use case gets whatever
   * instance the provider hands out at that moment.
   */
  @Override
  public GetImportProgramDescription get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetImportProgramDescription_Factory create(Provider<MainApi> apiProvider) {    return new GetImportProgramDescription_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetImportProgramDescription#GetImportProgramDescription(MainApi)}.
   */
  public static GetImportProgramDescription newInstance(MainApi api) {    return new GetImportProgramDescription(api);  }
}
