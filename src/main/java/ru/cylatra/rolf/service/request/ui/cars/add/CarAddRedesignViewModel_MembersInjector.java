/*
 * Injects fields into a CarAddRedesignViewModel that already exists. The only step sets the base
 * view model's analytics tracker through BaseViewModel_MembersInjector, and it takes a fresh value
 * from the provider on each injectMembers call.
 */
package ru.cylatra.rolf.service.request.ui.cars.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarAddRedesignViewModel_MembersInjector implements MembersInjector<CarAddRedesignViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarAddRedesignViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarAddRedesignViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarAddRedesignViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarAddRedesignViewModel instance) {
    // This is the same call the factory's get makes after construction, so both paths leave the
    // tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
