/*
 * Fills a PasscodConfirmDialogFragment's analyticsTracker field from a provider kept since
 * construction. Unlike the passcode fragment injectors, it sets the tracker through its own static
 * setter rather than the base-fragment helper.
 */
package ru.cylatra.rolf.passcode.ui.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class PasscodConfirmDialogFragment_MembersInjector implements MembersInjector<PasscodConfirmDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PasscodConfirmDialogFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PasscodConfirmDialogFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PasscodConfirmDialogFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PasscodConfirmDialogFragment instance) {
    // One provider lookup per injection; calling this again may write a different tracker,
    // depending on the binding.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(PasscodConfirmDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
