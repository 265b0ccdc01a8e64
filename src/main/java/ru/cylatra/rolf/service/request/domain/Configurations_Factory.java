/*
 * Supplies Configurations objects to Dagger, each wrapping a MainApiV3 client. create stores the
 * provider. Every get resolves it again and constructs a new Configurations through newInstance.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class Configurations_Factory implements Factory<Configurations> {
  private final Provider<MainApiV3> apiProvider;

  public Configurations_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Configurations get() {
    return newInstance(apiProvider.get());
  }

  public static Configurations_Factory create(Provider<MainApiV3> apiProvider) {
    return new Configurations_Factory(apiProvider);
  }

  public static Configurations newInstance(MainApiV3 api) {
    return new Configurations(api);
  }
}
