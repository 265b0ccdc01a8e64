/*
 * Builds CatalogueWarrantyProgramsViewModel instances for Dagger. get constructs the view model
 * from a GetCatalogWarrantyPrograms value, then sets the analytics tracker through the
 * BaseViewModel injector. create wraps the two providers in a new factory, and newInstance builds
 * the view model with its constructor argument only.
 */
package ru.cylatra.rolf.catalogue.warranty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogWarrantyPrograms;

public final class CatalogueWarrantyProgramsViewModel_Factory implements Factory<CatalogueWarrantyProgramsViewModel> {
  private final Provider<GetCatalogWarrantyPrograms> getWarrantyProgramsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogueWarrantyProgramsViewModel_Factory(
      Provider<GetCatalogWarrantyPrograms> getWarrantyProgramsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getWarrantyProgramsProvider = getWarrantyProgramsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CatalogueWarrantyProgramsViewModel get() {
    // The warranty programs provider is asked again on every get call.
    CatalogueWarrantyProgramsViewModel instance = newInstance(getWarrantyProgramsProvider.get());
    // The tracker is set after the constructor returns, so it is unset while the constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CatalogueWarrantyProgramsViewModel_Factory create(
      Provider<GetCatalogWarrantyPrograms> getWarrantyProgramsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogueWarrantyProgramsViewModel_Factory(getWarrantyProgramsProvider, analyticsTrackerProvider);
  }

  /**
   * Leaves the tracker unset; callers that need it must inject it afterwards, as get does.
   */
  public static CatalogueWarrantyProgramsViewModel newInstance(
      GetCatalogWarrantyPrograms getWarrantyPrograms) {
    return new CatalogueWarrantyProgramsViewModel(getWarrantyPrograms);
  }
}
