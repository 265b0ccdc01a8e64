/*
 * Makes FromResponseConnectorConverter instances, which need no dependencies. create hands out one
 * shared factory, and each get builds a new converter.
 */
package ru.cylatra.rolf.charging_point.model.converter;

import dagger.internal.Factory;

public final class FromResponseConnectorConverter_Factory implements Factory<FromResponseConnectorConverter> {
  @Override
  public FromResponseConnectorConverter get() {
    return newInstance();
  }

  public static FromResponseConnectorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FromResponseConnectorConverter newInstance() {
    return new FromResponseConnectorConverter();
  }

  /**
   * Java initializes this holder class only when create first reads INSTANCE, so the single
   * stateless factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final FromResponseConnectorConverter_Factory INSTANCE = new FromResponseConnectorConverter_Factory();
  }
}
