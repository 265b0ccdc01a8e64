/*
 * Injects the analytics tracker into an AutoGarantSelectCityBottomSheet that already exists.
 * injectMembers takes a tracker from the provider on every call and writes it straight into the
 * sheet's tracker field through the static injectTracker.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class AutoGarantSelectCityBottomSheet_MembersInjector implements MembersInjector<AutoGarantSelectCityBottomSheet> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public AutoGarantSelectCityBottomSheet_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AutoGarantSelectCityBottomSheet> create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new AutoGarantSelectCityBottomSheet_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(AutoGarantSelectCityBottomSheet instance) {
    // Each call reads the provider again, so injecting the same sheet twice can replace its
    // tracker.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(AutoGarantSelectCityBottomSheet instance,
      AnalyticsTracker tracker) {
    // Assigns the field directly, so tracker on the bottom sheet must stay visible to this package
    // and must not be made private.
    instance.tracker = tracker;
  }
}
