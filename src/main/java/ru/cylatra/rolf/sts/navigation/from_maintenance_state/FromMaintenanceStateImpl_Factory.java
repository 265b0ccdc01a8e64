/*
 * Supplies FromMaintenanceStateImpl objects through Dagger's Factory contract. Every get call
 * builds a new object, since it delegates to the no-argument constructor.
 */
package ru.cylatra.rolf.sts.navigation.from_maintenance_state;

import dagger.internal.Factory;

public final class FromMaintenanceStateImpl_Factory implements Factory<FromMaintenanceStateImpl> {
  @Override
  public FromMaintenanceStateImpl get() {
    return newInstance();
  }

  public static FromMaintenanceStateImpl_Factory create() {
    // The factory is stateless, so one shared object, held in InstanceHolder and created on first
    // use, is returned each time.
    return InstanceHolder.INSTANCE;
  }

  public static FromMaintenanceStateImpl newInstance() {
    return new FromMaintenanceStateImpl();
  }

  private static final class InstanceHolder {
    private static final FromMaintenanceStateImpl_Factory INSTANCE = new FromMaintenanceStateImpl_Factory();
  }
}
