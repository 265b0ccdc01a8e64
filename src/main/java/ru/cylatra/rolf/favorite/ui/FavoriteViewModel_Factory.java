/*
 * Builds FavoriteViewModel in two steps: newInstance calls the no-argument constructor, then get
 * sets the analytics tracker through BaseViewModel_MembersInjector. The tracker is therefore
 * supplied after construction rather than passed to the constructor.
 */
package ru.cylatra.rolf.favorite.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FavoriteViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    FavoriteViewModel instance = newInstance();
    // The tracker is set before the instance is returned, so get never hands out a view model
    // without one; code that calls newInstance alone must set it itself.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static FavoriteViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteViewModel_Factory(analyticsTrackerProvider);
  }

  public static FavoriteViewModel newInstance() {
    return new FavoriteViewModel();
  }
}
