/*
 * Sets the analytics tracker on an existing TireStorageDetailsViewmodel by delegating to
 * BaseViewModel_MembersInjector, which writes the field declared on the base class. It does the
 * same step that the factory's get() does after construction, but on an instance that the caller
 * supplies.
 */
package ru.cylatra.rolf.service.tire_storage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TireStorageDetailsViewmodel_MembersInjector implements MembersInjector<TireStorageDetailsViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TireStorageDetailsViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TireStorageDetailsViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TireStorageDetailsViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TireStorageDetailsViewmodel instance) {
    // The provider is read on every call, so which tracker instance is passed depends on how its
    // binding is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
