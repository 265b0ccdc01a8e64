/*
 * Sets the analytics tracker on an already-built SaleOfferViewModel by delegating to
 * BaseViewModel_MembersInjector, with the value taken from the stored provider.
 */
package ru.cylatra.rolf.sale_offer.ui.sale_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SaleOfferViewModel_MembersInjector implements MembersInjector<SaleOfferViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SaleOfferViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SaleOfferViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaleOfferViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SaleOfferViewModel instance) {
    // Queries the provider anew on every call, so injecting twice can set different trackers if
    // the provider is unscoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
