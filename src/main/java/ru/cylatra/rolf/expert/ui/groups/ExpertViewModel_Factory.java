/*
 * Builds ExpertViewModel instances for Dagger. get takes a repository from its provider and passes
 * it to the constructor through newInstance. It then sets the analytics tracker on the finished
 * object through the base view model injector. Every get call builds a new view model, and the
 * tracker is present only after construction completes.
 */
package ru.cylatra.rolf.expert.ui.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.ExpertArticlesRepository;

public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  private final Provider<ExpertArticlesRepository> expertArticlesRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExpertViewModel_Factory(Provider<ExpertArticlesRepository> expertArticlesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.expertArticlesRepositoryProvider = expertArticlesRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExpertViewModel get() {
    // Constructor injection comes first. Field injection of the tracker has to follow, because it
    // needs an existing instance to write into.
    ExpertViewModel instance = newInstance(expertArticlesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ExpertViewModel_Factory create(
      Provider<ExpertArticlesRepository> expertArticlesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExpertViewModel_Factory(expertArticlesRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * factory. The analytics tracker is not set by this path.
   */
  public static ExpertViewModel newInstance(ExpertArticlesRepository expertArticlesRepository) {
    return new ExpertViewModel(expertArticlesRepository);
  }
}
