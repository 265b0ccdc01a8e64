/*
 * Fills the injected fields of an existing SecurityFragment. injectMembers first sets the
 * analytics tracker through BaseFragment2_MembersInjector, then writes biometryUtils directly.
 * Both values are taken from their providers on every call, so repeated injection replaces the
 * earlier instances with whatever the providers return.
 */
package ru.cylatra.rolf.profile.features.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.BiometryUtils;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<BiometryUtils> biometryUtilsProvider;

  public SecurityFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<BiometryUtils> biometryUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.biometryUtilsProvider = biometryUtilsProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<BiometryUtils> biometryUtilsProvider) {
    return new SecurityFragment_MembersInjector(trackerProvider, biometryUtilsProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectBiometryUtils(instance, biometryUtilsProvider.get());
  }

  /**
   * Writes the field directly, so biometryUtils on SecurityFragment must stay non-private and
   * visible to this package. The method is static, so it can be called without an injector
   * instance.
   */
  public static void injectBiometryUtils(SecurityFragment instance,
      BiometryUtils biometryUtils) {
    instance.biometryUtils = biometryUtils;
  }
}
