/*
 * Creates RentStatusViewmodel instances in two steps. get() builds one through newInstance from a
 * GetUserEntry and a SavedStateHandle, then sets its analytics tracker through the BaseViewModel
 * injector before returning it. The tracker is not a constructor argument, so an object made by
 * newInstance alone has no tracker until injectAnalyticsTracker is called on it.
 */
package ru.cylatra.rolf.rent.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;

public final class RentStatusViewmodel_Factory implements Factory<RentStatusViewmodel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RentStatusViewmodel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RentStatusViewmodel get() {
    RentStatusViewmodel instance = newInstance(getUserEntryProvider.get(), savedStateHandleProvider.get());
    // This runs after construction, so the constructor and field initializers cannot rely on the
    // tracker being set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RentStatusViewmodel_Factory create(Provider<GetUserEntry> getUserEntryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RentStatusViewmodel_Factory(getUserEntryProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Takes only the constructor arguments and leaves injecting the tracker to the caller.
   */
  public static RentStatusViewmodel newInstance(GetUserEntry getUserEntry,
      SavedStateHandle savedStateHandle) {
    return new RentStatusViewmodel(getUserEntry, savedStateHandle);
  }
}
