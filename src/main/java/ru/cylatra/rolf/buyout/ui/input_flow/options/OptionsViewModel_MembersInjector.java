/*
 * Sets the injectable members of an already built OptionsViewModel; injectMembers sets just the
 * analytics tracker, delegating to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class OptionsViewModel_MembersInjector implements MembersInjector<OptionsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OptionsViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OptionsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OptionsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OptionsViewModel instance) {
    // The provider is asked on each call, so every injected instance receives whatever the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
