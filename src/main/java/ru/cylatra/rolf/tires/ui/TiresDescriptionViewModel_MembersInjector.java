/*
 * Sets the analytics tracker on a tires description view model that already exists, using a
 * provider given at construction.
 */
package ru.cylatra.rolf.tires.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TiresDescriptionViewModel_MembersInjector implements MembersInjector<TiresDescriptionViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresDescriptionViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TiresDescriptionViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresDescriptionViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TiresDescriptionViewModel instance) {
    // Delegates to the base view model's injector, the same call the factory makes after
    // construction; the provider is asked for a tracker on every call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
