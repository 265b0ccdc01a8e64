/*
 * Fills a SettingsPasscodeNewFragment's analytics tracker, app store and passcode storage from
 * three providers held since construction. Each injectMembers call resolves every provider once,
 * in the order tracker, app store, passcode storage. It writes the tracker through the
 * base-fragment injector and the other two through the static setters here. Those setters assign
 * the field exactly as given, so other code can inject ready instances without any provider.
 */
package ru.cylatra.rolf.passcode.ui.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AppStore;

public final class SettingsPasscodeNewFragment_MembersInjector implements MembersInjector<SettingsPasscodeNewFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public SettingsPasscodeNewFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AppStore> appStoreProvider, Provider<PasscodeStorage> passcodeStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.appStoreProvider = appStoreProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  public static MembersInjector<SettingsPasscodeNewFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AppStore> appStoreProvider,
      Provider<PasscodeStorage> passcodeStorageProvider) {
    return new SettingsPasscodeNewFragment_MembersInjector(trackerProvider, appStoreProvider, passcodeStorageProvider);
  }

  @Override
  public void injectMembers(SettingsPasscodeNewFragment instance) {
    // If a provider's get() throws, the fields after it in this order stay unset.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectPasscodeStorage(instance, passcodeStorageProvider.get());
  }

  /**
   * Overwrites any app store already on the fragment; there is no null check.
   */
  public static void injectAppStore(SettingsPasscodeNewFragment instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  public static void injectPasscodeStorage(SettingsPasscodeNewFragment instance,
      PasscodeStorage passcodeStorage) {
    instance.passcodeStorage = passcodeStorage;
  }
}
