/*
 * Builds EntryEvaTowTruckViewModel instances for Dagger. Each get() call takes a value from each
 * of three providers and passes them to the constructor. It then takes the analytics tracker from
 * the fourth provider and sets it on the new instance through the base view model's members
 * injector. Constructor arguments come first and field injection second, so the tracker is not yet
 * set while the constructor runs. The static create and newInstance methods build the factory or
 * the view model without going through get().
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesEvaTowTruckRepository;
import ru.cylatra.rolf.main.domain.resources.CarTaxiCancelRepository;

public final class EntryEvaTowTruckViewModel_Factory implements Factory<EntryEvaTowTruckViewModel> {
  private final Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider;

  private final Provider<CarTaxiCancelRepository> carTaxiCancelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntryEvaTowTruckViewModel_Factory(
      Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider,
      Provider<CarTaxiCancelRepository> carTaxiCancelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesProvider = getEntriesProvider;
    this.carTaxiCancelProvider = carTaxiCancelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntryEvaTowTruckViewModel get() {
    // The provider values are passed in the constructor's parameter order. Whether each call
    // returns a new object or a shared one depends on that provider's binding.
    EntryEvaTowTruckViewModel instance = newInstance(getEntriesProvider.get(), carTaxiCancelProvider.get(), savedStateHandleProvider.get());
    // The tracker is set only after construction, so it is not available inside the constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntryEvaTowTruckViewModel_Factory create(
      Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider,
      Provider<CarTaxiCancelRepository> carTaxiCancelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntryEvaTowTruckViewModel_Factory(getEntriesProvider, carTaxiCancelProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, and does not inject the
   * analytics tracker.
   */
  public static EntryEvaTowTruckViewModel newInstance(
      GetEntriesEvaTowTruckRepository getEntries, CarTaxiCancelRepository carTaxiCancel,
      SavedStateHandle savedStateHandle) {
    return new EntryEvaTowTruckViewModel(getEntries, carTaxiCancel, savedStateHandle);
  }
}
