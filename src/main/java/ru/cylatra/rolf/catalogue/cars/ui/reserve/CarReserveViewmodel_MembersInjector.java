/*
 * Sets the analytics tracker on an existing CarReserveViewmodel. The tracker is the only member
 * injected, and it is written through the base view model's injector, the same call the view model
 * factory makes after construction.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarReserveViewmodel_MembersInjector implements MembersInjector<CarReserveViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarReserveViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarReserveViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarReserveViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarReserveViewmodel instance) {
    // A new value is requested from the provider on each call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
