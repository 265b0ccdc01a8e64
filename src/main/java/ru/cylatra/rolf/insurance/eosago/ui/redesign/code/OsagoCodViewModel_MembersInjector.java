/*
 * Injects the analytics tracker into an OsagoCodViewModel that has already been built. It sets
 * only that one base-class field.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OsagoCodViewModel_MembersInjector implements MembersInjector<OsagoCodViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoCodViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OsagoCodViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoCodViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OsagoCodViewModel instance) {
    // Delegates to BaseViewModel_MembersInjector because the tracker field is declared on the base
    // view model. The provider is read on every call, so once per injected instance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
