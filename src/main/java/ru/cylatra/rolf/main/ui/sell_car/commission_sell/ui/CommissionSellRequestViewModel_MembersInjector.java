/*
 * Injects the analytics tracker into an already constructed CommissionSellRequestViewModel through
 * BaseViewModel_MembersInjector, the same step the factory takes after construction. The provider
 * is asked for a tracker on every injectMembers call, and the injector keeps no other state.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CommissionSellRequestViewModel_MembersInjector implements MembersInjector<CommissionSellRequestViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CommissionSellRequestViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CommissionSellRequestViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CommissionSellRequestViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CommissionSellRequestViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
