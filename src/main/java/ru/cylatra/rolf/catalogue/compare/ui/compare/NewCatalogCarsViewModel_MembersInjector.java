/*
 * Injects only the AnalyticsTracker field that NewCatalogCarsViewModel inherits from its base
 * class, for a view model that already exists. It keeps a single provider. Each injectMembers call
 * fetches a tracker and delegates the assignment to the BaseViewModel injector.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NewCatalogCarsViewModel_MembersInjector implements MembersInjector<NewCatalogCarsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NewCatalogCarsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NewCatalogCarsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NewCatalogCarsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NewCatalogCarsViewModel instance) {
    // This is the same assignment the factory makes after construction; running it again on one
    // instance replaces the tracker with a new value from the provider.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
