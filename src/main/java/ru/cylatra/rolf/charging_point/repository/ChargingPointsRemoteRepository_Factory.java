/*
 * Builds a ChargingPointsRemoteRepository from two Dagger providers, one for the API and one for
 * the response converter. Each get() call reads both providers and passes the values straight to
 * the constructor. Whether repositories share those dependencies therefore depends on how the
 * providers are scoped.
 */
package ru.cylatra.rolf.charging_point.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.charging_point.api.ChargingPointApi;
import ru.cylatra.rolf.charging_point.model.converter.FromResponseChargingPointConverter;

public final class ChargingPointsRemoteRepository_Factory implements Factory<ChargingPointsRemoteRepository> {
  private final Provider<ChargingPointApi> chargingPointApiProvider;

  private final Provider<FromResponseChargingPointConverter> fromResponseChargingPointConverterProvider;

  public ChargingPointsRemoteRepository_Factory(
      Provider<ChargingPointApi> chargingPointApiProvider,
      Provider<FromResponseChargingPointConverter> fromResponseChargingPointConverterProvider) {
    this.chargingPointApiProvider = chargingPointApiProvider;
    this.fromResponseChargingPointConverterProvider = fromResponseChargingPointConverterProvider;
  }

  @Override
  public ChargingPointsRemoteRepository get() {
    // The API is fetched before the converter, matching the constructor's parameter order.
    return newInstance(chargingPointApiProvider.get(), fromResponseChargingPointConverterProvider.get());
  }

  public static ChargingPointsRemoteRepository_Factory create(
      Provider<ChargingPointApi> chargingPointApiProvider,
      Provider<FromResponseChargingPointConverter> fromResponseChargingPointConverterProvider) {
    return new ChargingPointsRemoteRepository_Factory(chargingPointApiProvider, fromResponseChargingPointConverterProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static ChargingPointsRemoteRepository newInstance(ChargingPointApi chargingPointApi,
      FromResponseChargingPointConverter fromResponseChargingPointConverter) {
    return new ChargingPointsRemoteRepository(chargingPointApi, fromResponseChargingPointConverter);
  }
}
