/*
 * Fills a SettingsPasscodeTouchFragment's analytics tracker and passcode storage from two
 * providers kept since construction. Each injectMembers call resolves both providers once. The
 * tracker is written through the base-fragment injector before the storage is written through the
 * static injectPasscodeStorage, which also works on its own with a ready storage.
 */
package ru.cylatra.rolf.passcode.ui.touch;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class SettingsPasscodeTouchFragment_MembersInjector implements MembersInjector<SettingsPasscodeTouchFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public SettingsPasscodeTouchFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<PasscodeStorage> passcodeStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  /**
   * Static equivalent of the constructor; nothing is fetched from the providers until injection.
   */
  public static MembersInjector<SettingsPasscodeTouchFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PasscodeStorage> passcodeStorageProvider) {
    return new SettingsPasscodeTouchFragment_MembersInjector(trackerProvider, passcodeStorageProvider);
  }

  @Override
  public void injectMembers(SettingsPasscodeTouchFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPasscodeStorage(instance, passcodeStorageProvider.get());
  }

  public static void injectPasscodeStorage(SettingsPasscodeTouchFragment instance,
      PasscodeStorage passcodeStorage) {
    // Direct assignment, so the last value injected wins, and null is accepted.
    instance.passcodeStorage = passcodeStorage;
  }
}
