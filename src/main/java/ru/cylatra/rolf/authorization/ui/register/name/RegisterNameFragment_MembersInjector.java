/*
 * Injects dependencies into a RegisterNameFragment that already exists. The injectMembers method
 * first sets the inherited tracker through the base fragment's injector. It then assigns a
 * VerifyUtils to the fragment's verifier field.
 */
package ru.cylatra.rolf.authorization.ui.register.name;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.VerifyUtils;

public final class RegisterNameFragment_MembersInjector implements MembersInjector<RegisterNameFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<VerifyUtils> verifierProvider;

  public RegisterNameFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<VerifyUtils> verifierProvider) {
    this.trackerProvider = trackerProvider;
    this.verifierProvider = verifierProvider;
  }

  public static MembersInjector<RegisterNameFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<VerifyUtils> verifierProvider) {
    return new RegisterNameFragment_MembersInjector(trackerProvider, verifierProvider);
  }

  @Override
  public void injectMembers(RegisterNameFragment instance) {
    // The inherited tracker is set before the fragment's own field, and each call takes fresh
    // values from both providers.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVerifier(instance, verifierProvider.get());
  }

  /**
   * This method is static, so other wiring can set the field directly. It performs no check, so
   * whatever value is passed, null included, is stored.
   */
  public static void injectVerifier(RegisterNameFragment instance, VerifyUtils verifier) {
    instance.verifier = verifier;
  }
}
