/*
 * Injects members into an existing CarLeasingViewmodel. Its only member dependency is the
 * analytics tracker declared on the base view model, which it sets through
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarLeasingViewmodel_MembersInjector implements MembersInjector<CarLeasingViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarLeasingViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarLeasingViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarLeasingViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarLeasingViewmodel instance) {
    // The provider is read on each call rather than cached, so every injection gets a fresh
    // lookup.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
