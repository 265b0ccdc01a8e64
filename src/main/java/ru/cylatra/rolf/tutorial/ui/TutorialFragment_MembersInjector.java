/*
 * Fills a TutorialFragment's injectable fields from two providers. injectMembers first sets the
 * analytics tracker through BaseFragment2_MembersInjector, then assigns the app store directly to
 * the fragment's appStore field.
 */
package ru.cylatra.rolf.tutorial.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AppStore;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AppStore> appStoreProvider;

  public TutorialFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AppStore> appStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.appStoreProvider = appStoreProvider;
  }

  public static MembersInjector<TutorialFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<AppStore> appStoreProvider) {
    return new TutorialFragment_MembersInjector(trackerProvider, appStoreProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // Tracker injection goes through BaseFragment2_MembersInjector's static helper; only appStore
    // is assigned in this class.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAppStore(instance, appStoreProvider.get());
  }

  /**
   * Writes the field directly, so appStore must not be private in TutorialFragment; it can also be
   * called on its own with any AppStore.
   */
  public static void injectAppStore(TutorialFragment instance, AppStore appStore) {
    instance.appStore = appStore;
  }
}
