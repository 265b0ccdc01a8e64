/*
 * Dagger factory for GetReactionState, with one Provider of MainApiV3 as its only dependency.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetReactionState_Factory implements Factory<GetReactionState> {
  private final Provider<MainApiV3> apiProvider;

  public GetReactionState_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is queried on every call, and its api is handed to a new GetReactionState via
   * newInstance.
   */
  @Override
  public GetReactionState get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetReactionState_Factory create(Provider<MainApiV3> apiProvider) {    return new GetReactionState_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetReactionState#GetReactionState(MainApiV3)}.
   */
  public static GetReactionState newInstance(MainApiV3 api) {    return new GetReactionState(api);  }
}
