/*
 * Injects the analytics tracker into an existing GarageViewModel by delegating to the base view
 * model's injector. This is the same step GarageViewModel_Factory.get performs after construction.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class GarageViewModel_MembersInjector implements MembersInjector<GarageViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GarageViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<GarageViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GarageViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(GarageViewModel instance) {
    // Each call draws a value from the provider. If the binding is unscoped, repeated injection
    // assigns a new tracker each time.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
