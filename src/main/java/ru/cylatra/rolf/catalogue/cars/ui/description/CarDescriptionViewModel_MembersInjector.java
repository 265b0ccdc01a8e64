/*
 * Sets the analytics tracker that CarDescriptionViewModel inherits by passing a newly requested
 * tracker to the base view model's injector; the view model factory performs the same step itself
 * after construction.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarDescriptionViewModel_MembersInjector implements MembersInjector<CarDescriptionViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarDescriptionViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Only wraps the provider; the tracker is first requested when injectMembers runs.
   */
  public static MembersInjector<CarDescriptionViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarDescriptionViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarDescriptionViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
