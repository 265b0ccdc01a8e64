/*
 * Makes CreateServiceExtraOptionsRequestUnauth objects for Dagger from one MainApiV3 provider.
 * create only wraps the provider. Each get call resolves it and returns a new instance through
 * newInstance, which can also be called directly with a client already at hand.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CreateServiceExtraOptionsRequestUnauth_Factory implements Factory<CreateServiceExtraOptionsRequestUnauth> {
  private final Provider<MainApiV3> apiProvider;

  public CreateServiceExtraOptionsRequestUnauth_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateServiceExtraOptionsRequestUnauth get() {
    return newInstance(apiProvider.get());
  }

  public static CreateServiceExtraOptionsRequestUnauth_Factory create(
      Provider<MainApiV3> apiProvider) {
    return new CreateServiceExtraOptionsRequestUnauth_Factory(apiProvider);
  }

  public static CreateServiceExtraOptionsRequestUnauth newInstance(MainApiV3 api) {
    return new CreateServiceExtraOptionsRequestUnauth(api);
  }
}
