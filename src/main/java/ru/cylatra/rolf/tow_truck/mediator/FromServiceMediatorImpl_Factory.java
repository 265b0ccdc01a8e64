/*
 * Supplies FromServiceMediatorImpl objects for dependency injection: create() returns one shared
 * factory, and each get() call on it builds a new mediator.
 */
package ru.cylatra.rolf.tow_truck.mediator;

import dagger.internal.Factory;

public final class FromServiceMediatorImpl_Factory implements Factory<FromServiceMediatorImpl> {
  @Override
  public FromServiceMediatorImpl get() {
    return newInstance();
  }

  public static FromServiceMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FromServiceMediatorImpl newInstance() {
    return new FromServiceMediatorImpl();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final FromServiceMediatorImpl_Factory INSTANCE = new FromServiceMediatorImpl_Factory();
  }
}
