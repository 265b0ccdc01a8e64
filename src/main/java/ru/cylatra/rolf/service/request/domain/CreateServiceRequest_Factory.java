/*
 * Creates CreateServiceRequest objects for Dagger around a MainApiV3 client. create holds the
 * provider unresolved, and get resolves it per call and builds a new instance through newInstance.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CreateServiceRequest_Factory implements Factory<CreateServiceRequest> {
  private final Provider<MainApiV3> apiProvider;

  public CreateServiceRequest_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateServiceRequest get() {
    return newInstance(apiProvider.get());
  }

  public static CreateServiceRequest_Factory create(Provider<MainApiV3> apiProvider) {
    return new CreateServiceRequest_Factory(apiProvider);
  }

  public static CreateServiceRequest newInstance(MainApiV3 api) {
    return new CreateServiceRequest(api);
  }
}
