/*
 * Supplies FromMainPageMediatorImpl instances, which need no dependencies. create() returns one
 * shared factory, and get() builds a new mediator on every call.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.mediator;

import dagger.internal.Factory;

public final class FromMainPageMediatorImpl_Factory implements Factory<FromMainPageMediatorImpl> {
  @Override
  public FromMainPageMediatorImpl get() {
    return newInstance();
  }

  public static FromMainPageMediatorImpl_Factory create() {
    // The holder class is loaded only on first access, so the shared factory is created lazily and
    // exactly once by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FromMainPageMediatorImpl newInstance() {
    return new FromMainPageMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final FromMainPageMediatorImpl_Factory INSTANCE = new FromMainPageMediatorImpl_Factory();
  }
}
