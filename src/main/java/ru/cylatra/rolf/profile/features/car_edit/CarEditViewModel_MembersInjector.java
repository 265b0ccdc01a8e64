/*
 * Injects the analytics tracker into an existing CarEditViewModel. It sets the tracker field the
 * view model inherits from its base class, using that base class's injector, and does the same as
 * the post-construction step in CarEditViewModel_Factory.get().
 */
package ru.cylatra.rolf.profile.features.car_edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarEditViewModel_MembersInjector implements MembersInjector<CarEditViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarEditViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarEditViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarEditViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarEditViewModel instance) {
    // Takes a tracker from the provider on every call, so unscoped providers give each view model
    // its own instance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
