/*
 * Sets the analytics tracker on an existing CarsArchiveViewModel. injectMembers takes a value from
 * the stored provider and delegates the field write to the base view model injector. This is the
 * same tracker step the archive view model factory's get() performs after construction.
 */
package ru.cylatra.rolf.profile.features.cars_archive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarsArchiveViewModel_MembersInjector implements MembersInjector<CarsArchiveViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarsArchiveViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarsArchiveViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarsArchiveViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarsArchiveViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
