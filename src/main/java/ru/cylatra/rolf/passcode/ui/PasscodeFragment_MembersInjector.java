/*
 * Fills a PasscodeFragment's analytics tracker, logout and passcode-storage fields from three
 * providers held since construction. Each injectMembers call takes one value from every provider
 * and assigns it. The tracker goes through the base-fragment helper, and the other two go through
 * the static setters below, which can also be called directly with ready values. Those setters
 * write package-visible fields, so this class must stay in the fragment's package.
 */
package ru.cylatra.rolf.passcode.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.Logout;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class PasscodeFragment_MembersInjector implements MembersInjector<PasscodeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  public PasscodeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<Logout> logoutProvider, Provider<PasscodeStorage> passcodeStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.logoutProvider = logoutProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
  }

  public static MembersInjector<PasscodeFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<Logout> logoutProvider, Provider<PasscodeStorage> passcodeStorageProvider) {
    return new PasscodeFragment_MembersInjector(trackerProvider, logoutProvider, passcodeStorageProvider);
  }

  @Override
  public void injectMembers(PasscodeFragment instance) {
    // The tracker is written first, by the base fragment's injector; if a later provider throws,
    // logout and passcode storage stay unset.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Each get() may return a new or a shared instance, depending on how that provider is bound.
    injectLogout(instance, logoutProvider.get());
    injectPasscodeStorage(instance, passcodeStorageProvider.get());
  }

  public static void injectLogout(PasscodeFragment instance, Logout logout) {
    instance.logout = logout;
  }

  public static void injectPasscodeStorage(PasscodeFragment instance,
      PasscodeStorage passcodeStorage) {
    instance.passcodeStorage = passcodeStorage;
  }
}
