/*
 * Builds BodyWorkPanoramaViewModel objects in two steps. First, newInstance passes a
 * GetFramesRepository to the constructor. Then BaseViewModel_MembersInjector sets an
 * AnalyticsTracker field. get() does both steps on every call, so each call returns a distinct
 * view model built from fresh provider lookups.
 */
package ru.cylatra.rolf.panorama.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.getFramesRepository.GetFramesRepository;

public final class BodyWorkPanoramaViewModel_Factory implements Factory<BodyWorkPanoramaViewModel> {
  private final Provider<GetFramesRepository> repositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BodyWorkPanoramaViewModel_Factory(Provider<GetFramesRepository> repositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BodyWorkPanoramaViewModel get() {
    BodyWorkPanoramaViewModel instance = newInstance(repositoryProvider.get());
    // The tracker is a field, not a constructor argument, so it can only be set once the object
    // exists.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static BodyWorkPanoramaViewModel_Factory create(
      Provider<GetFramesRepository> repositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BodyWorkPanoramaViewModel_Factory(repositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Constructor call only: the result has no tracker, and callers must inject one themselves.
   */
  public static BodyWorkPanoramaViewModel newInstance(GetFramesRepository repository) {
    return new BodyWorkPanoramaViewModel(repository);
  }
}
