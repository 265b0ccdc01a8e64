/*
 * Injects the analytics tracker into an existing RecommendationViewModel, handing the field write
 * to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RecommendationViewModel_MembersInjector implements MembersInjector<RecommendationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecommendationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RecommendationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecommendationViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RecommendationViewModel instance) {
    // A tracker is requested from the provider on every call. This repeats the step the factory's
    // get() performs after construction.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
