/*
 * Builds LoyaltyViewModel instances for Dagger. get() takes a LoyaltyRegister from its provider
 * and constructs the view model. It then sets the analytics tracker through the base view model's
 * member injector before returning it.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.LoyaltyRegister;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<LoyaltyRegister> loyaltyRegisterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyViewModel_Factory(Provider<LoyaltyRegister> loyaltyRegisterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loyaltyRegisterProvider = loyaltyRegisterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // The LoyaltyRegister comes in through the constructor, and the tracker is set only after the
    // object exists, so it cannot be used inside the LoyaltyViewModel constructor.
    LoyaltyViewModel instance = newInstance(loyaltyRegisterProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoyaltyViewModel_Factory create(
      Provider<LoyaltyRegister> loyaltyRegisterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyViewModel_Factory(loyaltyRegisterProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the tracker, so a caller using this directly must inject the
   * tracker itself.
   */
  public static LoyaltyViewModel newInstance(LoyaltyRegister loyaltyRegister) {
    return new LoyaltyViewModel(loyaltyRegister);
  }
}
