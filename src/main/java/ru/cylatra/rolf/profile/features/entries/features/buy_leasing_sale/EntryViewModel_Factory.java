/*
 * Builds EntryViewModel instances for Dagger from four constructor dependencies: the user entry
 * source, the prepay interactor, user storage and the saved state handle. An analytics tracker is
 * set afterwards. get() fetches each dependency from its provider, constructs the view model
 * through newInstance, then injects the tracker through the base view model's injector. Providers
 * are passed by position, so the order in create() and in the constructor must match the parameter
 * order.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.interactor.PrepayInteractor;

public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<PrepayInteractor> prepayInteractorProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntryViewModel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<PrepayInteractor> prepayInteractorProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.prepayInteractorProvider = prepayInteractorProvider;
    this.userStorageProvider = userStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntryViewModel get() {
    // Each call asks every provider once, in constructor order; whether view models share these
    // dependencies depends on whether each provider returns the same object.
    EntryViewModel instance = newInstance(getUserEntryProvider.get(), prepayInteractorProvider.get(), userStorageProvider.get(), savedStateHandleProvider.get());
    // Tracker injection comes after construction, so EntryViewModel's constructor and initializers
    // see the tracker unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntryViewModel_Factory create(Provider<GetUserEntry> getUserEntryProvider,
      Provider<PrepayInteractor> prepayInteractorProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntryViewModel_Factory(getUserEntryProvider, prepayInteractorProvider, userStorageProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the tracker; a caller using this outside get() must inject the
   * tracker itself, for example through EntryViewModel_MembersInjector.
   */
  public static EntryViewModel newInstance(GetUserEntry getUserEntry,
      PrepayInteractor prepayInteractor, UserStorage userStorage,
      SavedStateHandle savedStateHandle) {
    return new EntryViewModel(getUserEntry, prepayInteractor, userStorage, savedStateHandle);
  }
}
