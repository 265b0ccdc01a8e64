/*
 * Supplies LoyaltyTrackingViewModel instances, which take no dependencies, through one shared
 * stateless factory.
 */
package ru.cylatra.rolf.main.ui.loyalty;

import dagger.internal.Factory;

public final class LoyaltyTrackingViewModel_Factory implements Factory<LoyaltyTrackingViewModel> {
  @Override
  public LoyaltyTrackingViewModel get() {
    // Each call returns a new view model, even though the factory itself is shared.
    return newInstance();
  }

  public static LoyaltyTrackingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyTrackingViewModel newInstance() {
    return new LoyaltyTrackingViewModel();
  }

  /**
   * Holder-class idiom: the single factory is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LoyaltyTrackingViewModel_Factory INSTANCE = new LoyaltyTrackingViewModel_Factory();
  }
}
