/*
 * Sets the AnalyticsTracker on an InsuranceServiceViewmodel that already exists. The write itself
 * is delegated to BaseViewModel_MembersInjector, so this injector holds only the provider and sets
 * no field of its own.
 */
package ru.cylatra.rolf.insurance.car.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class InsuranceServiceViewmodel_MembersInjector implements MembersInjector<InsuranceServiceViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsuranceServiceViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<InsuranceServiceViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsuranceServiceViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InsuranceServiceViewmodel instance) {
    // The provider is queried on each call, so a reused view model gets the same tracker only if
    // the provider returns a shared one.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
