/*
 * Creates dependency-free TowTruckBodyTypeConverter objects, a new one on every get().
 */
package ru.cylatra.rolf.tow_truck.body_type.model.converter;

import dagger.internal.Factory;

public final class TowTruckBodyTypeConverter_Factory implements Factory<TowTruckBodyTypeConverter> {
  @Override
  public TowTruckBodyTypeConverter get() {
    return newInstance();
  }

  public static TowTruckBodyTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TowTruckBodyTypeConverter newInstance() {
    return new TowTruckBodyTypeConverter();
  }

  /**
   * The holder builds INSTANCE on first create() call, using class initialisation for lazy,
   * thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final TowTruckBodyTypeConverter_Factory INSTANCE = new TowTruckBodyTypeConverter_Factory();
  }
}
