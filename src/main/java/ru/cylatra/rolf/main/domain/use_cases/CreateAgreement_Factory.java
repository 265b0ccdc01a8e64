/*
 * Builds CreateAgreement use cases for Dagger. Each get call takes the version-three main API from
 * its provider and constructs a new instance through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CreateAgreement_Factory implements Factory<CreateAgreement> {
  private final Provider<MainApiV3> apiProvider;

  public CreateAgreement_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateAgreement get() {
    // A new use case is built on every call, since the factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static CreateAgreement_Factory create(Provider<MainApiV3> apiProvider) {
    return new CreateAgreement_Factory(apiProvider);
  }

  public static CreateAgreement newInstance(MainApiV3 api) {
    return new CreateAgreement(api);
  }
}
