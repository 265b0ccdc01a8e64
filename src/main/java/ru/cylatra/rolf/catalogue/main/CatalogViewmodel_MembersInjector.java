/*
 * Sets CatalogViewmodel's injected fields on an instance that already exists. The only field is
 * the analytics tracker, which belongs to the base view model and so is handed to that class's
 * injector. Each injectMembers call fetches a value from the provider.
 */
package ru.cylatra.rolf.catalogue.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CatalogViewmodel_MembersInjector implements MembersInjector<CatalogViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CatalogViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
