/*
 * Sets the analytics tracker on a PaymentManagementViewModel that already exists. It fetches one
 * tracker from the stored provider and passes it to the base view model's injector. No other field
 * is touched. PaymentManagementViewModel_Factory.get() makes the same call right after
 * construction.
 */
package ru.cylatra.rolf.payment_management.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PaymentManagementViewModel_MembersInjector implements MembersInjector<PaymentManagementViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaymentManagementViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PaymentManagementViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentManagementViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentManagementViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
