/*
 * Supplies ChangeDeliveryTypeRemoteRepositoryImpl to the Dagger graph by resolving a
 * ChangeDeliveryTypeApi and passing it to the constructor. create wraps the API provider once; get
 * repeats the lookup and construction on every call.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi;

public final class ChangeDeliveryTypeRemoteRepositoryImpl_Factory implements Factory<ChangeDeliveryTypeRemoteRepositoryImpl> {
  private final Provider<ChangeDeliveryTypeApi> apiProvider;

  public ChangeDeliveryTypeRemoteRepositoryImpl_Factory(Provider<ChangeDeliveryTypeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeDeliveryTypeRemoteRepositoryImpl get() {
    // Each call builds a new repository object around whatever API instance the provider returns
    // at that moment.
    return newInstance(apiProvider.get());
  }

  public static ChangeDeliveryTypeRemoteRepositoryImpl_Factory create(
      Provider<ChangeDeliveryTypeApi> apiProvider) {
    return new ChangeDeliveryTypeRemoteRepositoryImpl_Factory(apiProvider);
  }

  public static ChangeDeliveryTypeRemoteRepositoryImpl newInstance(ChangeDeliveryTypeApi api) {
    return new ChangeDeliveryTypeRemoteRepositoryImpl(api);
  }
}
