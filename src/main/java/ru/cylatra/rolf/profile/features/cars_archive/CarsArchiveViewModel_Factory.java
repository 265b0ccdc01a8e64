/*
 * Builds CarsArchiveViewModel instances. get() takes the archive and activation repositories from
 * their providers, constructs the view model with them through newInstance, and then sets the
 * analytics tracker through the base view model injector. create wraps providers in a new factory.
 * newInstance builds the view model from plain values and skips the tracker step.
 */
package ru.cylatra.rolf.profile.features.cars_archive;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.ActivateCarRepository;
import ru.cylatra.rolf.main.domain.repositories.GetCarsArchiveRepository;

public final class CarsArchiveViewModel_Factory implements Factory<CarsArchiveViewModel> {
  private final Provider<GetCarsArchiveRepository> getCarsArchiveProvider;

  private final Provider<ActivateCarRepository> activateCarRepositoryProvider;

  /**
   * Not a constructor argument; its value is written into the instance after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarsArchiveViewModel_Factory(Provider<GetCarsArchiveRepository> getCarsArchiveProvider,
      Provider<ActivateCarRepository> activateCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCarsArchiveProvider = getCarsArchiveProvider;
    this.activateCarRepositoryProvider = activateCarRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarsArchiveViewModel get() {
    CarsArchiveViewModel instance = newInstance(getCarsArchiveProvider.get(), activateCarRepositoryProvider.get());
    // Set only after the constructor has run, so the constructor cannot rely on the tracker being
    // present.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CarsArchiveViewModel_Factory create(
      Provider<GetCarsArchiveRepository> getCarsArchiveProvider,
      Provider<ActivateCarRepository> activateCarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarsArchiveViewModel_Factory(getCarsArchiveProvider, activateCarRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from resolved repositories only; a caller using this directly must set
   * the analytics tracker itself.
   */
  public static CarsArchiveViewModel newInstance(GetCarsArchiveRepository getCarsArchive,
      ActivateCarRepository activateCarRepository) {
    return new CarsArchiveViewModel(getCarsArchive, activateCarRepository);
  }
}
