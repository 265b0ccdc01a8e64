/*
 * Injects dependencies into a RegisterPhoneFragment that already exists. The injectMembers method
 * first sets the inherited tracker through the base fragment's injector. It then assigns a
 * MaskUtils to the fragment's maskUtils field.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class RegisterPhoneFragment_MembersInjector implements MembersInjector<RegisterPhoneFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public RegisterPhoneFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<RegisterPhoneFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new RegisterPhoneFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneFragment instance) {
    // The tracker from the base fragment is set before the fragment's own field, and each call
    // takes fresh values from both providers.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * This method is static, so other wiring can set the field alone. It does no checking, so the
   * given value, null included, is stored unchanged.
   */
  public static void injectMaskUtils(RegisterPhoneFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
