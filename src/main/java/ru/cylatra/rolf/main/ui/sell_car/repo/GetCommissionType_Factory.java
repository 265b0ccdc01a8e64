/*
 * Supplies GetCommissionType objects to Dagger. Each get call resolves a MainApiV3 from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCommissionType_Factory implements Factory<GetCommissionType> {
  private final Provider<MainApiV3> apiProvider;

  public GetCommissionType_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCommissionType get() {
    // The provider is read here on every call, not in the constructor, so lazy or scoped providers
    // keep their own behaviour.
    return newInstance(apiProvider.get());
  }

  public static GetCommissionType_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCommissionType_Factory(apiProvider);
  }

  public static GetCommissionType newInstance(MainApiV3 api) {
    return new GetCommissionType(api);
  }
}
