/*
 * Makes FromResponseChargingPointConverter instances from two sub-converters, one for connectors
 * and one for opening times. The constructor and create only store the two providers. On each get,
 * the connector provider is read and then the opening-times provider, and both values go to
 * newInstance. newInstance passes them, in that same order, to the converter's constructor. It can
 * also be called directly by code that already holds both sub-converters.
 */
package ru.cylatra.rolf.charging_point.model.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FromResponseChargingPointConverter_Factory implements Factory<FromResponseChargingPointConverter> {
  private final Provider<FromResponseConnectorConverter> fromResponseConnectorConverterProvider;

  private final Provider<FromResponseOpeningTimesConverter> fromResponseOpeningTimesConverterProvider;

  public FromResponseChargingPointConverter_Factory(
      Provider<FromResponseConnectorConverter> fromResponseConnectorConverterProvider,
      Provider<FromResponseOpeningTimesConverter> fromResponseOpeningTimesConverterProvider) {
    this.fromResponseConnectorConverterProvider = fromResponseConnectorConverterProvider;
    this.fromResponseOpeningTimesConverterProvider = fromResponseOpeningTimesConverterProvider;
  }

  @Override
  public FromResponseChargingPointConverter get() {
    // Each call reads both providers and builds a new converter. Any instances shared between
    // converters come from the providers, not from this factory.
    return newInstance(fromResponseConnectorConverterProvider.get(), fromResponseOpeningTimesConverterProvider.get());
  }

  public static FromResponseChargingPointConverter_Factory create(
      Provider<FromResponseConnectorConverter> fromResponseConnectorConverterProvider,
      Provider<FromResponseOpeningTimesConverter> fromResponseOpeningTimesConverterProvider) {
    return new FromResponseChargingPointConverter_Factory(fromResponseConnectorConverterProvider, fromResponseOpeningTimesConverterProvider);
  }

  /**
   * The argument order matches the constructor's parameter order, connector converter first and
   * opening-times converter second.
   */
  public static FromResponseChargingPointConverter newInstance(
      FromResponseConnectorConverter fromResponseConnectorConverter,
      FromResponseOpeningTimesConverter fromResponseOpeningTimesConverter) {
    return new FromResponseChargingPointConverter(fromResponseConnectorConverter, fromResponseOpeningTimesConverter);
  }
}
