/*
 * Fills the analytics tracker field that StepListViewModel inherits from its base view model,
 * handing the assignment to the base class's injector.
 */
package ru.cylatra.rolf.buyout.ui.step_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class StepListViewModel_MembersInjector implements MembersInjector<StepListViewModel> {
  /**
   * Queried again on each injectMembers call, so whether view models share one tracker depends on
   * how this provider is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public StepListViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<StepListViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new StepListViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(StepListViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
