/*
 * Sets the analytics tracker on a WheelInfoViewModel that is already constructed, by delegating to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class WheelInfoViewModel_MembersInjector implements MembersInjector<WheelInfoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WheelInfoViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<WheelInfoViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WheelInfoViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(WheelInfoViewModel instance) {
    // The provider is read again on each call. Only the base-class tracker is injected here, while
    // the result holder arrives through the constructor in WheelInfoViewModel_Factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
