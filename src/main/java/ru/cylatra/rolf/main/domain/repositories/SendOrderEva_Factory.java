/*
 * Dagger Factory that builds a SendOrderEva from the MainApiV3 returned by its provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendOrderEva_Factory implements Factory<SendOrderEva> {
  private final Provider<MainApiV3> apiProvider;

  public SendOrderEva_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendOrderEva get() {
    return newInstance(apiProvider.get());
  }

  public static SendOrderEva_Factory create(Provider<MainApiV3> apiProvider) {
    return new SendOrderEva_Factory(apiProvider);
  }

  public static SendOrderEva newInstance(MainApiV3 api) {
    return new SendOrderEva(api);
  }
}
