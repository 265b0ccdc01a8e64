/*
 * Sets the analytics tracker on a SparePartsViewModel that already exists. The work is delegated
 * to the base view model's injector, the same call the factory's get() makes.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SparePartsViewModel_MembersInjector implements MembersInjector<SparePartsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SparePartsViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SparePartsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SparePartsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SparePartsViewModel instance) {
    // A new provider lookup happens on every call, so a repeated injection overwrites the tracker
    // set earlier.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
