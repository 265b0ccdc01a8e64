/*
 * Supplies DamageDetailsMediatorImpl objects to Dagger. One shared factory instance hands out a
 * brand-new mediator on every get call, so the factory itself never caches mediators.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.internal.Factory;

public final class DamageDetailsMediatorImpl_Factory implements Factory<DamageDetailsMediatorImpl> {
  @Override
  public DamageDetailsMediatorImpl get() {
    return newInstance();
  }

  public static DamageDetailsMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DamageDetailsMediatorImpl newInstance() {
    return new DamageDetailsMediatorImpl();
  }

  /**
   * The holder class delays creating the single factory until create first touches it, relying on
   * lazy class initialization in the JVM.
   */
  private static final class InstanceHolder {
    private static final DamageDetailsMediatorImpl_Factory INSTANCE = new DamageDetailsMediatorImpl_Factory();
  }
}
