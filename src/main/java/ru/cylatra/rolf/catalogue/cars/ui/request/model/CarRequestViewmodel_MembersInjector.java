/*
 * Sets the analytics tracker on an already built CarRequestViewmodel by delegating to
 * BaseViewModel's injector, which owns that field. It repeats the step that
 * CarRequestViewmodel_Factory.get performs after construction, so an instance built with
 * newInstance alone can be completed here.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CarRequestViewmodel_MembersInjector implements MembersInjector<CarRequestViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarRequestViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CarRequestViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarRequestViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CarRequestViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
