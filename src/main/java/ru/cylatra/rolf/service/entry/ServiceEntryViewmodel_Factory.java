/*
 * Builds fully wired ServiceEntryViewmodel instances for Dagger. The factory holds one provider
 * per dependency. get() draws a value from six of them to build the view model through
 * newInstance, then sets the analytics tracker on the new object through
 * BaseViewModel_MembersInjector. create wraps the seven providers without calling them.
 * newInstance builds the view model from ready values, but it does not set the tracker.
 */
package ru.cylatra.rolf.service.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.EntriesServiceOrderRepository;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;
import ru.cylatra.rolf.main.domain.repositories.UpdateMasterFavorite;
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class ServiceEntryViewmodel_Factory implements Factory<ServiceEntryViewmodel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<EntriesServiceOrderRepository> entriesServiceOrderProvider;

  private final Provider<UpdateMasterFavorite> masterFavoriteProvider;

  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  private final Provider<FromServiceMediator> fromServiceMediatorProvider;

  /**
   * Supplies the SavedStateHandle passed to the view model's constructor, alongside the five
   * domain dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Kept apart from the constructor inputs because the tracker is set on the finished object, not
   * passed to the constructor.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceEntryViewmodel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<EntriesServiceOrderRepository> entriesServiceOrderProvider,
      Provider<UpdateMasterFavorite> masterFavoriteProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.entriesServiceOrderProvider = entriesServiceOrderProvider;
    this.masterFavoriteProvider = masterFavoriteProvider;
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.fromServiceMediatorProvider = fromServiceMediatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceEntryViewmodel get() {
    // The argument order must match the constructor: user entry, service orders, master favourite,
    // tow-truck mediator, from-service mediator, saved state. Each of the six providers is asked
    // exactly once per get().
    ServiceEntryViewmodel instance = newInstance(getUserEntryProvider.get(), entriesServiceOrderProvider.get(), masterFavoriteProvider.get(), towTruckMediatorProvider.get(), fromServiceMediatorProvider.get(), savedStateHandleProvider.get());
    // The tracker can only be written once the object exists, so this step must follow
    // construction. The view model is returned only after the tracker is set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceEntryViewmodel_Factory create(
      Provider<GetUserEntry> getUserEntryProvider,
      Provider<EntriesServiceOrderRepository> entriesServiceOrderProvider,
      Provider<UpdateMasterFavorite> masterFavoriteProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Only stores the providers. No dependency is requested and no view model exists until get()
    // is called.
    return new ServiceEntryViewmodel_Factory(getUserEntryProvider, entriesServiceOrderProvider, masterFavoriteProvider, towTruckMediatorProvider, fromServiceMediatorProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  public static ServiceEntryViewmodel newInstance(GetUserEntry getUserEntry,
      EntriesServiceOrderRepository entriesServiceOrder, UpdateMasterFavorite masterFavorite,
      TowTruckMediator towTruckMediator, FromServiceMediator fromServiceMediator,
      SavedStateHandle savedStateHandle) {
    // Passes its six arguments straight to the constructor. A view model made only through this
    // method has no analytics tracker until one is injected separately.
    return new ServiceEntryViewmodel(getUserEntry, entriesServiceOrder, masterFavorite, towTruckMediator, fromServiceMediator, savedStateHandle);
  }
}
