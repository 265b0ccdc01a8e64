/*
 * Injects only the analytics tracker into an existing LoyaltyViewModel by delegating to the base
 * view model's injector. The LoyaltyRegister is not set here because it arrives through the
 * constructor.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoyaltyViewModel_MembersInjector implements MembersInjector<LoyaltyViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoyaltyViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyViewModel instance) {
    // The provider is queried on each call, and whether instances are shared depends on its
    // binding.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
