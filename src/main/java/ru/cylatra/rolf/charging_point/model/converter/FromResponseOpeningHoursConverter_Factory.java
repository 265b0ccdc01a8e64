/*
 * Makes FromResponseOpeningHoursConverter instances, which take no dependencies. create always
 * returns one shared factory, and every get builds a new converter.
 */
package ru.cylatra.rolf.charging_point.model.converter;

import dagger.internal.Factory;

public final class FromResponseOpeningHoursConverter_Factory implements Factory<FromResponseOpeningHoursConverter> {
  @Override
  public FromResponseOpeningHoursConverter get() {
    return newInstance();
  }

  public static FromResponseOpeningHoursConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FromResponseOpeningHoursConverter newInstance() {
    return new FromResponseOpeningHoursConverter();
  }

  /**
   * The shared factory is built when create first touches this holder class; it keeps no state, so
   * one copy serves all callers.
   */
  private static final class InstanceHolder {
    private static final FromResponseOpeningHoursConverter_Factory INSTANCE = new FromResponseOpeningHoursConverter_Factory();
  }
}
