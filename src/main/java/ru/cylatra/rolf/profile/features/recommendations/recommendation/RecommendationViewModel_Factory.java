/*
 * Builds RecommendationViewModel instances for Dagger. get() resolves the SetRecommendationVisited
 * dependency and a SavedStateHandle, then constructs the view model through newInstance. Only
 * after the constructor returns does it set the analytics tracker through
 * BaseViewModel_MembersInjector. create and newInstance are static, so the component can build the
 * factory, or build the object from values it already holds.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SetRecommendationVisited;

public final class RecommendationViewModel_Factory implements Factory<RecommendationViewModel> {
  private final Provider<SetRecommendationVisited> setRecommendationVisitedProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecommendationViewModel_Factory(
      Provider<SetRecommendationVisited> setRecommendationVisitedProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.setRecommendationVisitedProvider = setRecommendationVisitedProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // The SavedStateHandle is read from its provider on each get(), so the factory keeps no handle
    // of its own between calls.
    RecommendationViewModel instance = newInstance(setRecommendationVisitedProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RecommendationViewModel_Factory create(
      Provider<SetRecommendationVisited> setRecommendationVisitedProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecommendationViewModel_Factory(setRecommendationVisitedProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  public static RecommendationViewModel newInstance(
      SetRecommendationVisited setRecommendationVisited, SavedStateHandle savedStateHandle) {
    return new RecommendationViewModel(setRecommendationVisited, savedStateHandle);
  }
}
