/*
 * Sets the analytics tracker on a PaymentMethodsViewModel that already exists by passing one value
 * from the stored provider to the base view model's injector. Only that one field is filled here.
 * The seven constructor dependencies must already be in place.
 * PaymentMethodsViewModel_Factory.get() makes the same call after construction.
 */
package ru.cylatra.rolf.payment_methods.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PaymentMethodsViewModel_MembersInjector implements MembersInjector<PaymentMethodsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaymentMethodsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PaymentMethodsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentMethodsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
