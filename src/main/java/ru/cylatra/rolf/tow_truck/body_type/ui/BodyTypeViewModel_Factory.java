/*
 * Builds BodyTypeViewModel in two steps. The first is constructor injection of a coroutine
 * dispatcher, the interactor and the tow truck mediator. The second is field injection of an
 * AnalyticsTracker through the base view model's members injector. get() runs both steps in that
 * order, so its result is fully wired, while newInstance performs only the first.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class BodyTypeViewModel_Factory implements Factory<BodyTypeViewModel> {
  /**
   * Supplies the dispatcher passed as the first constructor argument.
   */
  private final Provider<CoroutineDispatcher> dISPATCHER_IOProvider;

  private final Provider<BodyTypeInteractor> bodyTypeInteractorProvider;

  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  /**
   * Not a constructor argument; its value is applied only after the view model exists.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BodyTypeViewModel_Factory(Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<BodyTypeInteractor> bodyTypeInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.dISPATCHER_IOProvider = dISPATCHER_IOProvider;
    this.bodyTypeInteractorProvider = bodyTypeInteractorProvider;
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BodyTypeViewModel get() {
    BodyTypeViewModel instance = newInstance(dISPATCHER_IOProvider.get(), bodyTypeInteractorProvider.get(), towTruckMediatorProvider.get());
    // The tracker is set after the constructor returns, so anything the constructor runs cannot
    // see it yet.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static BodyTypeViewModel_Factory create(
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<BodyTypeInteractor> bodyTypeInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BodyTypeViewModel_Factory(dISPATCHER_IOProvider, bodyTypeInteractorProvider, towTruckMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model with no analytics tracker; callers of this method must inject that field
   * themselves.
   */
  public static BodyTypeViewModel newInstance(CoroutineDispatcher DISPATCHER_IO,
      BodyTypeInteractor bodyTypeInteractor, TowTruckMediator towTruckMediator) {
    return new BodyTypeViewModel(DISPATCHER_IO, bodyTypeInteractor, towTruckMediator);
  }
}
