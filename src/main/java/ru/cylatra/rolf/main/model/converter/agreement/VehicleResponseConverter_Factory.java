/*
 * Creates VehicleResponseConverter objects, which take no dependencies. The factory itself is a
 * single shared instance kept in InstanceHolder, while get returns a new converter on every call.
 */
package ru.cylatra.rolf.main.model.converter.agreement;

import dagger.internal.Factory;

public final class VehicleResponseConverter_Factory implements Factory<VehicleResponseConverter> {
  @Override
  public VehicleResponseConverter get() {
    return newInstance();
  }

  public static VehicleResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleResponseConverter newInstance() {
    return new VehicleResponseConverter();
  }

  /**
   * The holder's static field is initialised on first access to create, which gives lazy,
   * thread-safe setup through class initialisation.
   */
  private static final class InstanceHolder {
    private static final VehicleResponseConverter_Factory INSTANCE =
        new VehicleResponseConverter_Factory();
  }
}
