/*
 * Injects the AnalyticsTracker field into an existing SaleEntryViewmodel by delegating to
 * BaseViewModel_MembersInjector. This is the same tracker step that SaleEntryViewmodel_Factory.get
 * runs after construction, so both paths set the field the same way.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SaleEntryViewmodel_MembersInjector implements MembersInjector<SaleEntryViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SaleEntryViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SaleEntryViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaleEntryViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SaleEntryViewmodel instance) {
    // A fresh tracker is requested from the provider on every injectMembers call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
