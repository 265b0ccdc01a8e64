/*
 * Supplies HistoryPolicies instances to Dagger. get() pulls a MainApi from the provider on every
 * call and hands it to the constructor. create() builds the factory, and newInstance() builds the
 * use case from an API already at hand.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class HistoryPolicies_Factory implements Factory<HistoryPolicies> {
  private final Provider<MainApi> apiProvider;

  public HistoryPolicies_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryPolicies get() {
    return newInstance(apiProvider.get());
  }

  public static HistoryPolicies_Factory create(Provider<MainApi> apiProvider) {
    return new HistoryPolicies_Factory(apiProvider);
  }

  public static HistoryPolicies newInstance(MainApi api) {
    return new HistoryPolicies(api);
  }
}
