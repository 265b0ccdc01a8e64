/*
 * Sets the analytics tracker on an existing CarEditViewModel. injectMembers takes a value from the
 * stored provider and delegates the field write to the base view model injector. This repeats the
 * tracker step that the view model factory's get() applies after construction.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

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
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
