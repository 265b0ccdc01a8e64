/*
 * Creates SparePartsViewModel instances. get() hands a GetMyCarRepository from its provider to the
 * constructor and then sets the base view model's analytics tracker on the finished object. Both
 * providers are queried again on each call, so nothing is cached here.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;

public final class SparePartsViewModel_Factory implements Factory<SparePartsViewModel> {
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SparePartsViewModel_Factory(Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SparePartsViewModel get() {
    // The constructor sees only the repository; the tracker is still unset until the next line
    // runs.
    SparePartsViewModel instance = newInstance(getMyCarRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SparePartsViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SparePartsViewModel_Factory(getMyCarRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Constructor call alone, leaving the tracker for the caller to set.
   */
  public static SparePartsViewModel newInstance(GetMyCarRepository getMyCarRepository) {
    return new SparePartsViewModel(getMyCarRepository);
  }
}
