/*
 * Sets the analytics tracker on an existing FavoriteViewModel. create wraps a tracker provider.
 * Each injectMembers call resolves the provider once and delegates the field write to
 * BaseViewModel_MembersInjector, the same step FavoriteViewModel_Factory.get performs after
 * construction.
 */
package ru.cylatra.rolf.favorite.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FavoriteViewModel_MembersInjector implements MembersInjector<FavoriteViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FavoriteViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FavoriteViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FavoriteViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
