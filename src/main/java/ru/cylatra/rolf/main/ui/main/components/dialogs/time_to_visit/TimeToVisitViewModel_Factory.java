/*
 * Produces TimeToVisitViewModel instances. get() passes a GetMyCarRepository from its provider
 * into the constructor and afterwards sets the analytics tracker inherited from the base view
 * model. Both providers are asked again on every call.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;

public final class TimeToVisitViewModel_Factory implements Factory<TimeToVisitViewModel> {
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TimeToVisitViewModel_Factory(Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TimeToVisitViewModel get() {
    // During construction only the repository is available; the tracker is not set until the
    // following line.
    TimeToVisitViewModel instance = newInstance(getMyCarRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TimeToVisitViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TimeToVisitViewModel_Factory(getMyCarRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the object without a tracker, so the caller has to inject it afterwards.
   */
  public static TimeToVisitViewModel newInstance(GetMyCarRepository getMyCarRepository) {
    return new TimeToVisitViewModel(getMyCarRepository);
  }
}
