/*
 * Sets the analytics tracker on an already constructed PromoViewModel by handing one provider
 * value per injectMembers call to BaseViewModel_MembersInjector. PromoViewModel_Factory.get
 * performs the same step right after construction.
 */
package ru.cylatra.rolf.promo.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PromoViewModel_MembersInjector implements MembersInjector<PromoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PromoViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PromoViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PromoViewModel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * No null check is made; whatever the provider returns is assigned.
   */
  @Override
  public void injectMembers(PromoViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
