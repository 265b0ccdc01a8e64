/*
 * Fills a MainCallDialog's tracker field after the dialog already exists. The constructor and
 * create only keep the provider. Each injectMembers call pulls one AnalyticsTracker from that
 * provider and hands it to the static injectTracker.
 */
package ru.cylatra.rolf.main.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainCallDialog_MembersInjector implements MembersInjector<MainCallDialog> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public MainCallDialog_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainCallDialog> create(Provider<AnalyticsTracker> trackerProvider) {
    return new MainCallDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(MainCallDialog instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(MainCallDialog instance, AnalyticsTracker tracker) {
    // Assigns the field directly, so MainCallDialog.tracker must stay non-private for this to
    // compile.
    instance.tracker = tracker;
  }
}
