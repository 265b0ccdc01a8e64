/*
 * Sets the analytics tracker on an existing RentStatusViewmodel by taking one value from the
 * provider and passing it to the BaseViewModel injector. This is the same post-construction step
 * that RentStatusViewmodel_Factory.get() performs itself, here for instances whose members are
 * injected separately.
 */
package ru.cylatra.rolf.rent.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RentStatusViewmodel_MembersInjector implements MembersInjector<RentStatusViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RentStatusViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RentStatusViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RentStatusViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RentStatusViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
