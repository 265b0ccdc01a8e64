/*
 * Hands out TowTruckTariffConverter objects: create() always returns the one shared factory, while
 * get() and newInstance() construct a new converter each time.
 */
package ru.cylatra.rolf.tow_truck.tariff.model.converter;

import dagger.internal.Factory;

public final class TowTruckTariffConverter_Factory implements Factory<TowTruckTariffConverter> {
  @Override
  public TowTruckTariffConverter get() {
    return newInstance();
  }

  public static TowTruckTariffConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TowTruckTariffConverter newInstance() {
    return new TowTruckTariffConverter();
  }

  /**
   * Holder idiom defers building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TowTruckTariffConverter_Factory INSTANCE = new TowTruckTariffConverter_Factory();
  }
}
