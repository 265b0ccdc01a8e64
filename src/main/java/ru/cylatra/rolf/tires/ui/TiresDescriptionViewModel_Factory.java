/*
 * Builds tires description view models for the dependency graph. get() asks four providers for the
 * constructor arguments and calls newInstance. It then sets the analytics tracker on the finished
 * object through the base view model's injector. As a result the tracker is set only after the
 * constructor returns, and constructor code cannot rely on it.
 */
package ru.cylatra.rolf.tires.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.BuyPartsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetPartDescriptionRepository;

public final class TiresDescriptionViewModel_Factory implements Factory<TiresDescriptionViewModel> {
  private final Provider<GetPartDescriptionRepository> getPartDescriptionRepositoryProvider;

  private final Provider<BuyPartsRepository> buyPartsRepositoryProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresDescriptionViewModel_Factory(
      Provider<GetPartDescriptionRepository> getPartDescriptionRepositoryProvider,
      Provider<BuyPartsRepository> buyPartsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPartDescriptionRepositoryProvider = getPartDescriptionRepositoryProvider;
    this.buyPartsRepositoryProvider = buyPartsRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call builds a new view model; whether the repositories, storage and saved state are
   * shared or new is up to their providers, not this method.
   */
  @Override
  public TiresDescriptionViewModel get() {
    TiresDescriptionViewModel instance = newInstance(getPartDescriptionRepositoryProvider.get(), buyPartsRepositoryProvider.get(), authStorageProvider.get(), savedStateHandleProvider.get());
    // Injecting the tracker as a field after construction matches what the members injector for
    // this class does, so both paths leave the object in the same state.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; no provider is asked for a value until
   * get() runs.
   */
  public static TiresDescriptionViewModel_Factory create(
      Provider<GetPartDescriptionRepository> getPartDescriptionRepositoryProvider,
      Provider<BuyPartsRepository> buyPartsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresDescriptionViewModel_Factory(getPartDescriptionRepositoryProvider, buyPartsRepositoryProvider, authStorageProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Plain constructor call used by get() before field injection; an instance built here alone has
   * no tracker set by this method.
   */
  public static TiresDescriptionViewModel newInstance(
      GetPartDescriptionRepository getPartDescriptionRepository,
      BuyPartsRepository buyPartsRepository, AuthStorage authStorage,
      SavedStateHandle savedStateHandle) {
    return new TiresDescriptionViewModel(getPartDescriptionRepository, buyPartsRepository, authStorage, savedStateHandle);
  }
}
