/*
 * Provides TowTruckMediatorImpl for injection; the factory itself is a single shared object, while
 * every get() or newInstance() call returns a new mediator.
 */
package ru.cylatra.rolf.tow_truck.mediator;

import dagger.internal.Factory;

public final class TowTruckMediatorImpl_Factory implements Factory<TowTruckMediatorImpl> {
  @Override
  public TowTruckMediatorImpl get() {
    return newInstance();
  }

  public static TowTruckMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TowTruckMediatorImpl newInstance() {
    return new TowTruckMediatorImpl();
  }

  /**
   * Initialized only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TowTruckMediatorImpl_Factory INSTANCE = new TowTruckMediatorImpl_Factory();
  }
}
