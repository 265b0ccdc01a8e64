/*
 * Sets the analytics tracker on an already built FavoriteCategoryViewModel. It repeats the step
 * that FavoriteCategoryViewModel_Factory.get performs after construction. create wraps the tracker
 * provider, and each injectMembers call resolves it once and hands the result to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.favorite.ui.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FavoriteCategoryViewModel_MembersInjector implements MembersInjector<FavoriteCategoryViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FavoriteCategoryViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FavoriteCategoryViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteCategoryViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FavoriteCategoryViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
