/*
 * Fills a SelectBuyoutTypeFragment's injected members from two AnalyticsTracker providers.
 * injectMembers first sets the tracker field declared on the base fragment through
 * BaseFragment2_MembersInjector, then the fragment's own analyticsTracker field. The two providers
 * are held separately, so they may hand back the same tracker object or different ones.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class SelectBuyoutTypeFragment_MembersInjector implements MembersInjector<SelectBuyoutTypeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SelectBuyoutTypeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SelectBuyoutTypeFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SelectBuyoutTypeFragment_MembersInjector(trackerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SelectBuyoutTypeFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Static, so a ready tracker can be written without a provider; it assigns the field directly,
   * so that field cannot be private to the fragment.
   */
  public static void injectAnalyticsTracker(SelectBuyoutTypeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
