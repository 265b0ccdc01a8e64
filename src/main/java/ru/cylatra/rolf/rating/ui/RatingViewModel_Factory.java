/*
 * Builds a RatingViewModel in two steps. The constructor receives an EstimateCesRepository from
 * its provider, and then BaseViewModel_MembersInjector sets the analytics tracker on the finished
 * instance. Each get call asks both providers again and returns a newly constructed view model.
 */
package ru.cylatra.rolf.rating.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.EstimateCesRepository;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<EstimateCesRepository> estimateCesRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingViewModel_Factory(Provider<EstimateCesRepository> estimateCesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.estimateCesRepositoryProvider = estimateCesRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RatingViewModel get() {
    RatingViewModel instance = newInstance(estimateCesRepositoryProvider.get());
    // This runs after construction, so the tracker is not yet set while the RatingViewModel
    // constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RatingViewModel_Factory create(
      Provider<EstimateCesRepository> estimateCesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingViewModel_Factory(estimateCesRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from the repository alone, so a caller using this directly skips the
   * tracker injection that get performs.
   */
  public static RatingViewModel newInstance(EstimateCesRepository estimateCesRepository) {
    return new RatingViewModel(estimateCesRepository);
  }
}
