/*
 * Builds ChangeDeliveryAvailableViewModel instances for Dagger in two steps. First, get() pulls
 * one value from each of five providers and passes them to the constructor through newInstance.
 * Then it hands the finished object and a tracker from the sixth provider to
 * BaseViewModel_MembersInjector. The six providers are fixed at construction and reused on every
 * call. Each get() therefore yields a new view model, and whether its dependencies are shared
 * depends only on how those providers are scoped.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.tow_truck.change_delivery_available.interactor.ChangeDeliveryAvailableInteractor;
import ru.cylatra.rolf.tow_truck.change_delivery_type.interactor.ChangeDeliveryTypeInteractor;
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class ChangeDeliveryAvailableViewModel_Factory implements Factory<ChangeDeliveryAvailableViewModel> {
  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  private final Provider<FromServiceMediator> fromServiceMediatorProvider;

  private final Provider<ChangeDeliveryAvailableInteractor> changeDeliveryAvailableInteractorProvider;

  /**
   * Supplies the CoroutineDispatcher that the view model constructor takes as its fourth argument.
   */
  private final Provider<CoroutineDispatcher> dISPATCHER_IOProvider;

  private final Provider<ChangeDeliveryTypeInteractor> changeDeliveryTypeInteractorProvider;

  /**
   * Not a constructor argument; its value is only applied to the view model after construction,
   * inside get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeDeliveryAvailableViewModel_Factory(Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<ChangeDeliveryAvailableInteractor> changeDeliveryAvailableInteractorProvider,
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<ChangeDeliveryTypeInteractor> changeDeliveryTypeInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.fromServiceMediatorProvider = fromServiceMediatorProvider;
    this.changeDeliveryAvailableInteractorProvider = changeDeliveryAvailableInteractorProvider;
    this.dISPATCHER_IOProvider = dISPATCHER_IOProvider;
    this.changeDeliveryTypeInteractorProvider = changeDeliveryTypeInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChangeDeliveryAvailableViewModel get() {
    // The provider order must match the constructor's parameter order: tow truck mediator,
    // from-service mediator, availability interactor, dispatcher, type interactor.
    ChangeDeliveryAvailableViewModel instance = newInstance(towTruckMediatorProvider.get(), fromServiceMediatorProvider.get(), changeDeliveryAvailableInteractorProvider.get(), dISPATCHER_IOProvider.get(), changeDeliveryTypeInteractorProvider.get());
    // Runs only after the constructor has returned, so code in the view model constructor cannot
    // rely on the analytics tracker being set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static ChangeDeliveryAvailableViewModel_Factory create(
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<ChangeDeliveryAvailableInteractor> changeDeliveryAvailableInteractorProvider,
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<ChangeDeliveryTypeInteractor> changeDeliveryTypeInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeDeliveryAvailableViewModel_Factory(towTruckMediatorProvider, fromServiceMediatorProvider, changeDeliveryAvailableInteractorProvider, dISPATCHER_IOProvider, changeDeliveryTypeInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model with its five constructor dependencies only. A caller using this
   * directly gets no analytics tracker unless it performs the members injection step itself.
   */
  public static ChangeDeliveryAvailableViewModel newInstance(TowTruckMediator towTruckMediator,
      FromServiceMediator fromServiceMediator,
      ChangeDeliveryAvailableInteractor changeDeliveryAvailableInteractor,
      CoroutineDispatcher DISPATCHER_IO,
      ChangeDeliveryTypeInteractor changeDeliveryTypeInteractor) {
    return new ChangeDeliveryAvailableViewModel(towTruckMediator, fromServiceMediator, changeDeliveryAvailableInteractor, DISPATCHER_IO, changeDeliveryTypeInteractor);
  }
}
