/*
 * Injects only the AnalyticsTracker into an already constructed OsagoShopViewModel, delegating the
 * field write to BaseViewModel_MembersInjector. OsagoShopViewModel_Factory.get performs the same
 * step itself after construction, so both paths wire the tracker the same way.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class OsagoShopViewModel_MembersInjector implements MembersInjector<OsagoShopViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoShopViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OsagoShopViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoShopViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OsagoShopViewModel instance) {
    // A tracker is fetched from the provider on each call, not cached in this injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
