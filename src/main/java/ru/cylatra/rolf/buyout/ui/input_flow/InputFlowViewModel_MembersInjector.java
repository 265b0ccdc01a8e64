/*
 * Fills in the AnalyticsTracker on an InputFlowViewModel that has already been built, by
 * delegating to BaseViewModel_MembersInjector with the tracker taken from the provider given at
 * construction. The provider is asked once per injectMembers call, which matches the second step
 * of InputFlowViewModel_Factory.get().
 */
package ru.cylatra.rolf.buyout.ui.input_flow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class InputFlowViewModel_MembersInjector implements MembersInjector<InputFlowViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InputFlowViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<InputFlowViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InputFlowViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InputFlowViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
