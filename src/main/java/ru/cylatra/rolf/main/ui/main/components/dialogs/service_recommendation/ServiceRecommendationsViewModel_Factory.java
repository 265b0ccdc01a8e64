/*
 * Builds ServiceRecommendationsViewModel objects for Dagger. get() pulls a GetMyCarRepository and
 * a RecommendationsRepository from the stored providers and passes them to the constructor through
 * newInstance. It then sets the analytics tracker declared on the base view model. Construction
 * must come first, because the tracker is set on an instance that already exists.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;
import ru.cylatra.rolf.main.domain.repositories.RecommendationsRepository;

public final class ServiceRecommendationsViewModel_Factory implements Factory<ServiceRecommendationsViewModel> {
  /**
   * Providers are stored instead of values, so every get() asks them again; whether that yields a
   * new or a shared object depends on each provider's own scope.
   */
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRecommendationsViewModel_Factory(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceRecommendationsViewModel get() {
    ServiceRecommendationsViewModel instance = newInstance(getMyCarRepositoryProvider.get(), recommendationsRepositoryProvider.get());
    // This runs only after the constructor returns, so the tracker is not yet set while the
    // constructor body executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceRecommendationsViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRecommendationsViewModel_Factory(getMyCarRepositoryProvider, recommendationsRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly without setting the tracker, so the caller must set it
   * afterwards.
   */
  public static ServiceRecommendationsViewModel newInstance(GetMyCarRepository getMyCarRepository,
      RecommendationsRepository recommendationsRepository) {
    return new ServiceRecommendationsViewModel(getMyCarRepository, recommendationsRepository);
  }
}
