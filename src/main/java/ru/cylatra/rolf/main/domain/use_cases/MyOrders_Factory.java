/*
 * Supplies MyOrders instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MyOrders_Factory implements Factory<MyOrders> {
  private final Provider<MainApi> apiProvider;

  public MyOrders_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyOrders get() {
    return newInstance(apiProvider.get());
  }

  public static MyOrders_Factory create(Provider<MainApi> apiProvider) {
    return new MyOrders_Factory(apiProvider);
  }

  public static MyOrders newInstance(MainApi api) {
    return new MyOrders(api);
  }
}
