/*
 * Builds ApplicationTowTruckViewModel instances from a CoroutineDispatcher, an
 * ApplicationInteractor, a TowTruckMediator, a FromServiceMediator and an analytics tracker. get()
 * takes one value from each of the first four providers for the constructor. It then sets the
 * tracker through the base view model's injector, so the tracker is present only after
 * construction finishes.
 */
package ru.cylatra.rolf.tow_truck.application.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor;
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class ApplicationTowTruckViewModel_Factory implements Factory<ApplicationTowTruckViewModel> {
  /**
   * Supplies the dispatcher passed as the constructor's first argument; which dispatcher arrives
   * depends on how the graph binds CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> dISPATCHER_IOProvider;

  private final Provider<ApplicationInteractor> applicationInteractorProvider;

  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  private final Provider<FromServiceMediator> fromServiceMediatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ApplicationTowTruckViewModel_Factory(
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<ApplicationInteractor> applicationInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.dISPATCHER_IOProvider = dISPATCHER_IOProvider;
    this.applicationInteractorProvider = applicationInteractorProvider;
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.fromServiceMediatorProvider = fromServiceMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Builds a new view model on each call; whether the interactor and mediators are shared between
   * view models depends on their providers, not on this method.
   */
  @Override
  public ApplicationTowTruckViewModel get() {
    ApplicationTowTruckViewModel instance = newInstance(dISPATCHER_IOProvider.get(), applicationInteractorProvider.get(), towTruckMediatorProvider.get(), fromServiceMediatorProvider.get());
    // Field injection after construction, so code running inside the constructor cannot see the
    // tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ApplicationTowTruckViewModel_Factory create(
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<ApplicationInteractor> applicationInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ApplicationTowTruckViewModel_Factory(dISPATCHER_IOProvider, applicationInteractorProvider, towTruckMediatorProvider, fromServiceMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructor-only path. The tracker is left for get() or the members injector to set.
   */
  public static ApplicationTowTruckViewModel newInstance(CoroutineDispatcher DISPATCHER_IO,
      ApplicationInteractor applicationInteractor, TowTruckMediator towTruckMediator,
      FromServiceMediator fromServiceMediator) {
    return new ApplicationTowTruckViewModel(DISPATCHER_IO, applicationInteractor, towTruckMediator, fromServiceMediator);
  }
}
