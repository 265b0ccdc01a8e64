/*
 * Injects an AddCarVinViewModel that already exists. Its single step passes the instance and a
 * tracker from the stored provider to the base view-model injector's injectAnalyticsTracker.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AddCarVinViewModel_MembersInjector implements MembersInjector<AddCarVinViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AddCarVinViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AddCarVinViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AddCarVinViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AddCarVinViewModel instance) {
    // Every call asks the provider again rather than reusing a stored value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
