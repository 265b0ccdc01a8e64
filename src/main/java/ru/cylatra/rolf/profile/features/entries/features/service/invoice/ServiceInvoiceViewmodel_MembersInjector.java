/*
 * Injects the analytics tracker into an already-built ServiceInvoiceViewmodel and delegates the
 * field write to the base view model's injector. This is the same tracker step the view model
 * factory's get() performs after construction.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceInvoiceViewmodel_MembersInjector implements MembersInjector<ServiceInvoiceViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceInvoiceViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceInvoiceViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceInvoiceViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceInvoiceViewmodel instance) {
    // The provider is asked on every call, so an unscoped provider may give each view model a
    // different tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
