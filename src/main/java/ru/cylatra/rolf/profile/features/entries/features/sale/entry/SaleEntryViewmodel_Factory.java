/*
 * Builds SaleEntryViewmodel instances for Dagger. get() pulls a GetUserEntry and a
 * SavedStateHandle from their providers and constructs the view model through newInstance. It then
 * sets the AnalyticsTracker inherited from the base view model by calling
 * BaseViewModel_MembersInjector. Every provider is asked again on each get() call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;

public final class SaleEntryViewmodel_Factory implements Factory<SaleEntryViewmodel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SaleEntryViewmodel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SaleEntryViewmodel get() {
    SaleEntryViewmodel instance = newInstance(getUserEntryProvider.get(), savedStateHandleProvider.get());
    // The tracker is set after construction, so it is not available inside the SaleEntryViewmodel
    // constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SaleEntryViewmodel_Factory create(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaleEntryViewmodel_Factory(getUserEntryProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Takes no tracker, so callers using it directly must inject one themselves.
   */
  public static SaleEntryViewmodel newInstance(GetUserEntry getUserEntry,
      SavedStateHandle savedStateHandle) {
    return new SaleEntryViewmodel(getUserEntry, savedStateHandle);
  }
}
