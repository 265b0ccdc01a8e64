/*
 * Produces CancelRequestFromPush objects for Dagger, each built around a MainApiV3 client. create
 * keeps the provider without resolving it. get asks it for the client on every call and hands it
 * to newInstance, so no instance is reused.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CancelRequestFromPush_Factory implements Factory<CancelRequestFromPush> {
  private final Provider<MainApiV3> apiProvider;

  public CancelRequestFromPush_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelRequestFromPush get() {
    return newInstance(apiProvider.get());
  }

  public static CancelRequestFromPush_Factory create(Provider<MainApiV3> apiProvider) {
    return new CancelRequestFromPush_Factory(apiProvider);
  }

  public static CancelRequestFromPush newInstance(MainApiV3 api) {
    return new CancelRequestFromPush(api);
  }
}
