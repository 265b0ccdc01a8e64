/*
 * Injects the analytics tracker into an already built TiresCatalogueViewModel; that is the only
 * member field this type receives. It is the same step TiresCatalogueViewModel_Factory.get runs
 * after construction. The write is delegated to BaseViewModel_MembersInjector because the field is
 * declared on the base view model.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TiresCatalogueViewModel_MembersInjector implements MembersInjector<TiresCatalogueViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresCatalogueViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TiresCatalogueViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresCatalogueViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TiresCatalogueViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
