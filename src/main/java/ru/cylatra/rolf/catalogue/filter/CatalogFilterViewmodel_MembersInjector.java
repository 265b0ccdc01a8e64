/*
 * Sets the only injected field of an existing CatalogFilterViewmodel, the analytics tracker, by
 * passing it to BaseViewModel_MembersInjector. CatalogFilterViewmodel_Factory.get performs the
 * same step on the objects it builds.
 */
package ru.cylatra.rolf.catalogue.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CatalogFilterViewmodel_MembersInjector implements MembersInjector<CatalogFilterViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogFilterViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CatalogFilterViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogFilterViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Asks the provider on every call, so repeated injection can replace the tracker with a
   * different instance.
   */
  @Override
  public void injectMembers(CatalogFilterViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
