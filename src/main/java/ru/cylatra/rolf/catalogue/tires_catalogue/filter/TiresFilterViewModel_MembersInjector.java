/*
 * Sets the analytics tracker on an already built TiresFilterViewModel. It takes a value from the
 * stored provider and hands it to the BaseViewModel members injector, which owns the field.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TiresFilterViewModel_MembersInjector implements MembersInjector<TiresFilterViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresFilterViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TiresFilterViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresFilterViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TiresFilterViewModel instance) {
    // A new value is taken from the provider on each injectMembers call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
