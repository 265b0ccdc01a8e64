/*
 * Sets the analytics tracker that SelectBuyoutTypeViewModel inherits from its base view model,
 * delegating the field write to BaseViewModel_MembersInjector. This is the only member it sets;
 * the constructor dependencies come from SelectBuyoutTypeViewModel_Factory.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SelectBuyoutTypeViewModel_MembersInjector implements MembersInjector<SelectBuyoutTypeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SelectBuyoutTypeViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SelectBuyoutTypeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SelectBuyoutTypeViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SelectBuyoutTypeViewModel instance) {
    // The provider is queried on each call, so injecting the same view model twice may install two
    // different trackers.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
