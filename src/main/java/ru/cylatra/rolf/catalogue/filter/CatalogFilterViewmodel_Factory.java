/*
 * Builds CatalogFilterViewmodel instances from four providers. Three supply constructor arguments,
 * and the fourth supplies the analytics tracker, which is set on the finished object afterwards.
 * get is the path taken for each request, create wraps the providers, and newInstance holds only
 * the constructor call.
 */
package ru.cylatra.rolf.catalogue.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CatalogLookups;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;

public final class CatalogFilterViewmodel_Factory implements Factory<CatalogFilterViewmodel> {
  private final Provider<CatalogLookups> getLookupsProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<GetCatalogCarsCount> getCatalogCarsCountProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogFilterViewmodel_Factory(Provider<CatalogLookups> getLookupsProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<GetCatalogCarsCount> getCatalogCarsCountProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getLookupsProvider = getLookupsProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.getCatalogCarsCountProvider = getCatalogCarsCountProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The tracker is set only after the constructor returns, so code inside the
   * CatalogFilterViewmodel constructor cannot rely on it yet. Every call to get builds a new view
   * model.
   */
  @Override
  public CatalogFilterViewmodel get() {
    CatalogFilterViewmodel instance = newInstance(getLookupsProvider.get(), currentLocationProvider.get(), getCatalogCarsCountProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CatalogFilterViewmodel_Factory create(
      Provider<CatalogLookups> getLookupsProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<GetCatalogCarsCount> getCatalogCarsCountProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogFilterViewmodel_Factory(getLookupsProvider, currentLocationProvider, getCatalogCarsCountProvider, analyticsTrackerProvider);
  }

  /**
   * Takes plain values rather than providers and sets no fields. A view model made here lacks the
   * analytics tracker unless a caller sets it.
   */
  public static CatalogFilterViewmodel newInstance(CatalogLookups getLookups,
      CurrentLocation currentLocation, GetCatalogCarsCount getCatalogCarsCount) {
    return new CatalogFilterViewmodel(getLookups, currentLocation, getCatalogCarsCount);
  }
}
