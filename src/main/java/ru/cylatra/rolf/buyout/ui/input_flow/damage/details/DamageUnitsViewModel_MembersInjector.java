/*
 * Injects the analytics tracker into an existing DamageUnitsViewModel. Each injectMembers call
 * pulls a value from the provider and sets it through the base view model's injector. The
 * constructor-supplied interactor and mediator are left alone.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageUnitsViewModel_MembersInjector implements MembersInjector<DamageUnitsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageUnitsViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamageUnitsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageUnitsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamageUnitsViewModel instance) {
    // A fresh provider lookup happens on each call, so the provider's binding decides whether view
    // models share a tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
