/*
 * Builds GarageViewModel instances. get passes a GetProfileCars and a SendCarsToArchiveRepository
 * to the constructor. It then sets the analytics tracker on the new object through the base view
 * model's injector. So this factory has not yet set the tracker while the constructor runs; it is
 * filled only before get returns.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.SendCarsToArchiveRepository;

public final class GarageViewModel_Factory implements Factory<GarageViewModel> {
  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<SendCarsToArchiveRepository> sendCarsToArchiveProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GarageViewModel_Factory(Provider<GetProfileCars> getProfileCarsProvider,
      Provider<SendCarsToArchiveRepository> sendCarsToArchiveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.sendCarsToArchiveProvider = sendCarsToArchiveProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GarageViewModel get() {
    // The object must exist before the tracker can be injected, because the tracker is a field
    // rather than a constructor argument.
    GarageViewModel instance = newInstance(getProfileCarsProvider.get(), sendCarsToArchiveProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static GarageViewModel_Factory create(
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<SendCarsToArchiveRepository> sendCarsToArchiveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GarageViewModel_Factory(getProfileCarsProvider, sendCarsToArchiveProvider, analyticsTrackerProvider);
  }

  /**
   * Builds a view model without a tracker. A caller using this directly must inject the tracker
   * afterwards, for example with GarageViewModel_MembersInjector.
   */
  public static GarageViewModel newInstance(GetProfileCars getProfileCars,
      SendCarsToArchiveRepository sendCarsToArchiveRepository) {
    return new GarageViewModel(getProfileCars, sendCarsToArchiveRepository);
  }
}
