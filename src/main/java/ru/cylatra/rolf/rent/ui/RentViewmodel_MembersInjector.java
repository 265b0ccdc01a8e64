/*
 * Sets the analytics tracker on an existing RentViewmodel by reading one value from the provider
 * and handing it to the BaseViewModel injector. RentViewmodel_Factory.get() performs this same
 * step itself; this injector covers instances whose members are injected separately.
 */
package ru.cylatra.rolf.rent.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RentViewmodel_MembersInjector implements MembersInjector<RentViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RentViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RentViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RentViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RentViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
