/*
 * Supplies ChangeDeliveryTypeSecondRemoteRepository to the Dagger graph with the same shape as the
 * factory for ChangeDeliveryTypeRemoteRepositoryImpl. It uses the same ChangeDeliveryTypeApi
 * dependency and differs only in the class it constructs.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi;

public final class ChangeDeliveryTypeSecondRemoteRepository_Factory implements Factory<ChangeDeliveryTypeSecondRemoteRepository> {
  private final Provider<ChangeDeliveryTypeApi> apiProvider;

  public ChangeDeliveryTypeSecondRemoteRepository_Factory(
      Provider<ChangeDeliveryTypeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeDeliveryTypeSecondRemoteRepository get() {
    // The API is resolved at each call, and newInstance always returns a fresh repository around
    // it.
    return newInstance(apiProvider.get());
  }

  public static ChangeDeliveryTypeSecondRemoteRepository_Factory create(
      Provider<ChangeDeliveryTypeApi> apiProvider) {
    return new ChangeDeliveryTypeSecondRemoteRepository_Factory(apiProvider);
  }

  public static ChangeDeliveryTypeSecondRemoteRepository newInstance(ChangeDeliveryTypeApi api) {
    return new ChangeDeliveryTypeSecondRemoteRepository(api);
  }
}
