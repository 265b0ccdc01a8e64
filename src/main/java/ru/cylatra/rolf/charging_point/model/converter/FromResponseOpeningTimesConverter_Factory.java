/*
 * Makes FromResponseOpeningTimesConverter instances that wrap a FromResponseOpeningHoursConverter.
 * The constructor and create only store the hours-converter provider. Each get reads that provider
 * and passes its value to newInstance, which calls the constructor. This factory is therefore one
 * step in a chain: FromResponseChargingPointConverter_Factory needs an opening-times converter,
 * and this factory in turn needs an hours converter.
 */
package ru.cylatra.rolf.charging_point.model.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FromResponseOpeningTimesConverter_Factory implements Factory<FromResponseOpeningTimesConverter> {
  private final Provider<FromResponseOpeningHoursConverter> fromResponseOpeningHoursConverterProvider;

  public FromResponseOpeningTimesConverter_Factory(
      Provider<FromResponseOpeningHoursConverter> fromResponseOpeningHoursConverterProvider) {
    this.fromResponseOpeningHoursConverterProvider = fromResponseOpeningHoursConverterProvider;
  }

  @Override
  public FromResponseOpeningTimesConverter get() {
    // The provider is read on every call and nothing is cached, so each get returns a new
    // opening-times converter.
    return newInstance(fromResponseOpeningHoursConverterProvider.get());
  }

  public static FromResponseOpeningTimesConverter_Factory create(
      Provider<FromResponseOpeningHoursConverter> fromResponseOpeningHoursConverterProvider) {
    return new FromResponseOpeningTimesConverter_Factory(fromResponseOpeningHoursConverterProvider);
  }

  public static FromResponseOpeningTimesConverter newInstance(
      FromResponseOpeningHoursConverter fromResponseOpeningHoursConverter) {
    return new FromResponseOpeningTimesConverter(fromResponseOpeningHoursConverter);
  }
}
