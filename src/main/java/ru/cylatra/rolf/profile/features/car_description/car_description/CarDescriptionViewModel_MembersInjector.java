/*
 * Sets the injected members of a CarDescriptionViewModel that already exists. Each injectMembers
 * call asks the provider for an AnalyticsTracker and passes it to BaseViewModel_MembersInjector.
 * This is the same step the view model factory performs after construction.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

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

  public static MembersInjector<CarDescriptionViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarDescriptionViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarDescriptionViewModel instance) {
    // This is the only member set here. The view model's constructor dependencies are not touched.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
