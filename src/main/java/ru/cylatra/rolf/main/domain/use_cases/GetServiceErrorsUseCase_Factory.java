/*
 * Dagger factory for GetServiceErrorsUseCase, keeping one Provider of MainApi and building use
 * cases from it.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetServiceErrorsUseCase_Factory implements Factory<GetServiceErrorsUseCase> {
  private final Provider<MainApi> apiProvider;

  public GetServiceErrorsUseCase_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is queried on each call, and the api is passed through newInstance into a new
   * GetServiceErrorsUseCase.
   */
  @Override
  public GetServiceErrorsUseCase get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetServiceErrorsUseCase_Factory create(Provider<MainApi> apiProvider) {    return new GetServiceErrorsUseCase_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetServiceErrorsUseCase#GetServiceErrorsUseCase(MainApi)}.
   */
  public static GetServiceErrorsUseCase newInstance(MainApi api) {    return new GetServiceErrorsUseCase(api);  }
}
