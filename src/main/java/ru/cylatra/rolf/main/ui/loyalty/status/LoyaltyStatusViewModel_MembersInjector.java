/*
 * Sets members on an already-built LoyaltyStatusViewModel. The only member handled is the
 * analytics tracker from the base view model, and the work is passed to
 * BaseViewModel_MembersInjector. This is the same step that the factory's get() runs after
 * construction.
 */
package ru.cylatra.rolf.main.ui.loyalty.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoyaltyStatusViewModel_MembersInjector implements MembersInjector<LoyaltyStatusViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyStatusViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoyaltyStatusViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyStatusViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyStatusViewModel instance) {
    // The provider is read on every call rather than cached, so the tracker received follows the
    // provider's scoping.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
