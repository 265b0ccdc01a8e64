/*
 * Supplies PrepayResult instances to Dagger. get() builds each one from the MainApiV3 its provider
 * returns at call time, while newInstance() does the same from an API the caller passes in.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class PrepayResult_Factory implements Factory<PrepayResult> {
  private final Provider<MainApiV3> apiProvider;

  public PrepayResult_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrepayResult get() {
    return newInstance(apiProvider.get());
  }

  public static PrepayResult_Factory create(Provider<MainApiV3> apiProvider) {
    return new PrepayResult_Factory(apiProvider);
  }

  public static PrepayResult newInstance(MainApiV3 api) {
    return new PrepayResult(api);
  }
}
