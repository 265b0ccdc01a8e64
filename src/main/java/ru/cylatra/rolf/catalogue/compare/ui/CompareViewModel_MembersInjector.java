/*
 * Injects only the AnalyticsTracker field that CompareViewModel inherits, for a view model that
 * already exists. It holds one provider. On each injectMembers call it fetches a tracker and hands
 * the assignment to the BaseViewModel injector.
 */
package ru.cylatra.rolf.catalogue.compare.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CompareViewModel_MembersInjector implements MembersInjector<CompareViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CompareViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CompareViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CompareViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CompareViewModel instance) {
    // This is the same step the factory performs after construction; calling it again replaces the
    // tracker with a fresh value from the provider.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
