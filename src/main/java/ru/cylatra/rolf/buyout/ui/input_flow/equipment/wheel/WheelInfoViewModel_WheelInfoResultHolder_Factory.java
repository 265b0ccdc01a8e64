/*
 * Creates WheelInfoResultHolder objects with their no-argument constructor. Each get returns a new
 * holder, while the factory itself is one shared instance kept in InstanceHolder.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

import dagger.internal.Factory;

public final class WheelInfoViewModel_WheelInfoResultHolder_Factory implements Factory<WheelInfoViewModel.WheelInfoResultHolder> {
  @Override
  public WheelInfoViewModel.WheelInfoResultHolder get() {
    return newInstance();
  }

  public static WheelInfoViewModel_WheelInfoResultHolder_Factory create() {
    // Returns the same shared factory on every call; holders are still created fresh for each get.
    return InstanceHolder.INSTANCE;
  }

  public static WheelInfoViewModel.WheelInfoResultHolder newInstance() {
    return new WheelInfoViewModel.WheelInfoResultHolder();
  }

  private static final class InstanceHolder {
    private static final WheelInfoViewModel_WheelInfoResultHolder_Factory INSTANCE = new WheelInfoViewModel_WheelInfoResultHolder_Factory();
  }
}
