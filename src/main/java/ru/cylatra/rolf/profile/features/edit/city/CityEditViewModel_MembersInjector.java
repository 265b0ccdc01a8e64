/*
 * Injects the analytics tracker into an already constructed CityEditViewModel. That is the only
 * field it sets, and the field belongs to the base view model, so the base view model's injector
 * does the write.
 */
package ru.cylatra.rolf.profile.features.edit.city;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CityEditViewModel_MembersInjector implements MembersInjector<CityEditViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CityEditViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CityEditViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CityEditViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CityEditViewModel instance) {
    // Each call asks the provider for a value again instead of reusing one captured earlier.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
