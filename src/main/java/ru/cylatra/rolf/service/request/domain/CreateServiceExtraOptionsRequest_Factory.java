/*
 * Makes CreateServiceExtraOptionsRequest objects for Dagger, each built on a MainApiV3 client. The
 * provider stored by create is resolved on every get call, and newInstance performs the
 * construction, so each call yields a distinct object.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CreateServiceExtraOptionsRequest_Factory implements Factory<CreateServiceExtraOptionsRequest> {
  private final Provider<MainApiV3> apiProvider;

  public CreateServiceExtraOptionsRequest_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateServiceExtraOptionsRequest get() {
    return newInstance(apiProvider.get());
  }

  public static CreateServiceExtraOptionsRequest_Factory create(Provider<MainApiV3> apiProvider) {
    return new CreateServiceExtraOptionsRequest_Factory(apiProvider);
  }

  public static CreateServiceExtraOptionsRequest newInstance(MainApiV3 api) {
    return new CreateServiceExtraOptionsRequest(api);
  }
}
