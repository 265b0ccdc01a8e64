/*
 * Supplies InsurancePolicies instances to Dagger by passing the MainApi taken from its provider on
 * each get() call. The static create() wraps a provider in a factory, and newInstance() builds the
 * use case without any provider.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class InsurancePolicies_Factory implements Factory<InsurancePolicies> {
  private final Provider<MainApi> apiProvider;

  public InsurancePolicies_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InsurancePolicies get() {
    return newInstance(apiProvider.get());
  }

  public static InsurancePolicies_Factory create(Provider<MainApi> apiProvider) {
    return new InsurancePolicies_Factory(apiProvider);
  }

  public static InsurancePolicies newInstance(MainApi api) {
    return new InsurancePolicies(api);
  }
}
