/*
 * Sets the analytics tracker on an existing LoyaltyConfirmViewModel. It delegates to the
 * BaseViewModel injector because the field lives in that base class. This repeats the tracker step
 * that LoyaltyConfirmViewModel_Factory.get() performs after construction.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoyaltyConfirmViewModel_MembersInjector implements MembersInjector<LoyaltyConfirmViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyConfirmViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoyaltyConfirmViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyConfirmViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyConfirmViewModel instance) {
    // A tracker value is fetched from the provider again on every injectMembers call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
