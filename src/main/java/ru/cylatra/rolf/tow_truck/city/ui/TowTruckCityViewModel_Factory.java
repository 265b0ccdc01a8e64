/*
 * Builds TowTruckCityViewModel instances in two steps. First comes constructor injection with a
 * TowTruckMediator. Then the AnalyticsTracker field is set through BaseViewModel_MembersInjector.
 * create stores both providers, and each get resolves them and returns a view model with both
 * dependencies in place.
 */
package ru.cylatra.rolf.tow_truck.city.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class TowTruckCityViewModel_Factory implements Factory<TowTruckCityViewModel> {
  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  /**
   * Used only after construction, because the tracker is not a constructor parameter.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TowTruckCityViewModel_Factory(Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TowTruckCityViewModel get() {
    TowTruckCityViewModel instance = newInstance(towTruckMediatorProvider.get());
    // This must run after newInstance, since the tracker is set on the built instance. Calling
    // newInstance alone yields a view model whose tracker was never injected.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TowTruckCityViewModel_Factory create(
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TowTruckCityViewModel_Factory(towTruckMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Only the mediator goes through the constructor; the caller stays responsible for member
   * injection.
   */
  public static TowTruckCityViewModel newInstance(TowTruckMediator towTruckMediator) {
    return new TowTruckCityViewModel(towTruckMediator);
  }
}
