/*
 * Sets the AnalyticsTracker on a BodyWorkPanoramaViewModel that already exists, delegating the
 * field write to BaseViewModel_MembersInjector. This is the same step
 * BodyWorkPanoramaViewModel_Factory.get() performs after it builds the view model.
 */
package ru.cylatra.rolf.panorama.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class BodyWorkPanoramaViewModel_MembersInjector implements MembersInjector<BodyWorkPanoramaViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BodyWorkPanoramaViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BodyWorkPanoramaViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BodyWorkPanoramaViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BodyWorkPanoramaViewModel instance) {
    // The provider is queried on every call, so repeated injection may install a different
    // tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
