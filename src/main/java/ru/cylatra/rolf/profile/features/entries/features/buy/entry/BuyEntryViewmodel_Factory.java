/*
 * Builds BuyEntryViewmodel instances for Dagger. get() takes a GetUserEntry and a SavedStateHandle
 * from their providers and constructs the view model through newInstance. It then sets the
 * analytics tracker through the base view model's member injector and returns the instance. Each
 * get() call asks every provider again, so two view models share a dependency only if its provider
 * hands out the same object.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;

public final class BuyEntryViewmodel_Factory implements Factory<BuyEntryViewmodel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BuyEntryViewmodel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BuyEntryViewmodel get() {
    // Constructor arguments come first; the tracker is not part of the constructor and is filled
    // in by the next step.
    BuyEntryViewmodel instance = newInstance(getUserEntryProvider.get(), savedStateHandleProvider.get());
    // The tracker is set only after construction, so the view model's constructor and initializers
    // see it unset; anything that reads it must run after get() returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static BuyEntryViewmodel_Factory create(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BuyEntryViewmodel_Factory(getUserEntryProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the tracker; a caller using this outside get() must inject the
   * tracker itself, for example through BuyEntryViewmodel_MembersInjector.
   */
  public static BuyEntryViewmodel newInstance(GetUserEntry getUserEntry,
      SavedStateHandle savedStateHandle) {
    return new BuyEntryViewmodel(getUserEntry, savedStateHandle);
  }
}
