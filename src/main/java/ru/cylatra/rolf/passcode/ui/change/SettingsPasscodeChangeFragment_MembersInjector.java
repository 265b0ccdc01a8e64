/*
 * Fills a SettingsPasscodeChangeFragment's analytics tracker and passcode storage from two
 * providers stored at construction. injectMembers asks each provider once per call. It writes the
 * tracker through the base-fragment injector, then the storage through the static
 * injectPasscodeStorage, which code holding a ready PasscodeStorage may call directly.
 */
package ru.cylatra.rolf.passcode.ui.change;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class SettingsPasscodeChangeFragment_MembersInjector implements MembersInjector<SettingsPasscodeChangeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public SettingsPasscodeChangeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<PasscodeStorage> passcodeStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  /**
   * Same as the constructor; the providers are only kept here and are not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<SettingsPasscodeChangeFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PasscodeStorage> passcodeStorageProvider) {
    return new SettingsPasscodeChangeFragment_MembersInjector(trackerProvider, passcodeStorageProvider);
  }

  @Override
  public void injectMembers(SettingsPasscodeChangeFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPasscodeStorage(instance, passcodeStorageProvider.get());
  }

  public static void injectPasscodeStorage(SettingsPasscodeChangeFragment instance,
      PasscodeStorage passcodeStorage) {
    // Plain field write with no null check, so a null storage is stored as given.
    instance.passcodeStorage = passcodeStorage;
  }
}
