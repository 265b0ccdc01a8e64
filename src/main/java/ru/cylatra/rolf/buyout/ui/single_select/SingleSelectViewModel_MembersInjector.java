/*
 * Sets the analytics tracker on a SingleSelectViewModel that already exists. The field write is
 * done by BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SingleSelectViewModel_MembersInjector implements MembersInjector<SingleSelectViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SingleSelectViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SingleSelectViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SingleSelectViewModel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * This repeats the step SingleSelectViewModel_Factory.get performs after construction. Each call
   * asks the provider for a new value.
   */
  @Override
  public void injectMembers(SingleSelectViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
