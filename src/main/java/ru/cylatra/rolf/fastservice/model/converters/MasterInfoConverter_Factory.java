/*
 * Builds MasterInfoConverter objects for Dagger. get pulls a SlotInfoConverter from its provider
 * and passes it to newInstance, which calls the constructor; create only wraps the provider and
 * builds nothing yet.
 */
package ru.cylatra.rolf.fastservice.model.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterInfoConverter_Factory implements Factory<MasterInfoConverter> {
  private final Provider<SlotInfoConverter> slotInfoConverterProvider;

  public MasterInfoConverter_Factory(Provider<SlotInfoConverter> slotInfoConverterProvider) {
    this.slotInfoConverterProvider = slotInfoConverterProvider;
  }

  @Override
  public MasterInfoConverter get() {
    // Each get builds a new converter, because this factory keeps no instance of its own.
    return newInstance(slotInfoConverterProvider.get());
  }

  public static MasterInfoConverter_Factory create(
      Provider<SlotInfoConverter> slotInfoConverterProvider) {
    return new MasterInfoConverter_Factory(slotInfoConverterProvider);
  }

  public static MasterInfoConverter newInstance(SlotInfoConverter slotInfoConverter) {
    return new MasterInfoConverter(slotInfoConverter);
  }
}
