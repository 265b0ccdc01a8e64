/*
 * Injects the analytics tracker into an already built CatalogueWarrantyProgramsViewModel. It
 * passes a value from the stored provider to the BaseViewModel members injector, which holds the
 * field logic. The view model's constructor argument is not touched here.
 */
package ru.cylatra.rolf.catalogue.warranty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CatalogueWarrantyProgramsViewModel_MembersInjector implements MembersInjector<CatalogueWarrantyProgramsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogueWarrantyProgramsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CatalogueWarrantyProgramsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogueWarrantyProgramsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogueWarrantyProgramsViewModel instance) {
    // Each call asks the provider again rather than caching the tracker in this injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
