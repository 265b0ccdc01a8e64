/*
 * Builds SecurityViewModel instances for Dagger. get() resolves passcode storage, GetPasscode and
 * HasFingerprint, and constructs the view model with them through newInstance. It then sets the
 * analytics tracker through BaseViewModel_MembersInjector, so the tracker is set only after the
 * constructor has returned. create and newInstance are static, so the component can build the
 * factory, or build the object from dependencies it already holds.
 */
package ru.cylatra.rolf.profile.features.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.profile.repositories.GetPasscode;
import ru.cylatra.rolf.profile.repositories.HasFingerprint;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<PasscodeStorage> passcodeStorageProvider;

  private final Provider<GetPasscode> getPasscodeProvider;

  private final Provider<HasFingerprint> getFingerprintProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SecurityViewModel_Factory(Provider<PasscodeStorage> passcodeStorageProvider,
      Provider<GetPasscode> getPasscodeProvider,
      Provider<HasFingerprint> getFingerprintProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.getPasscodeProvider = getPasscodeProvider;
    this.getFingerprintProvider = getFingerprintProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SecurityViewModel get() {
    // Arguments follow the constructor's order: storage, then GetPasscode, then HasFingerprint.
    // Each of the three has a distinct type, so a reordering here would fail to compile rather
    // than swap values.
    SecurityViewModel instance = newInstance(passcodeStorageProvider.get(), getPasscodeProvider.get(), getFingerprintProvider.get());
    // This step must run after construction, because the tracker is not part of the constructor's
    // parameters.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SecurityViewModel_Factory create(
      Provider<PasscodeStorage> passcodeStorageProvider, Provider<GetPasscode> getPasscodeProvider,
      Provider<HasFingerprint> getFingerprintProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SecurityViewModel_Factory(passcodeStorageProvider, getPasscodeProvider, getFingerprintProvider, analyticsTrackerProvider);
  }

  public static SecurityViewModel newInstance(PasscodeStorage passcodeStorage,
      GetPasscode getPasscode, HasFingerprint getFingerprint) {
    return new SecurityViewModel(passcodeStorage, getPasscode, getFingerprint);
  }
}
