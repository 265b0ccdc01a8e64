/*
 * Fills the injectable fields of an existing LoginPhoneFragment from three providers: an analytics
 * tracker, a base URL config holder and mask utilities. injectMembers reads each provider once per
 * call and writes the tracker through BaseFragment2_MembersInjector, then the two fields declared
 * on LoginPhoneFragment through the static helpers below. The helpers assign fields directly, so
 * those fields must be visible from this package.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public LoginPhoneFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    return new LoginPhoneFragment_MembersInjector(trackerProvider, baseUrlConfigHolderProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // The tracker is written by BaseFragment2_MembersInjector.injectTracker, not by a helper in
    // this class.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectBaseUrlConfigHolder(instance, baseUrlConfigHolderProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  public static void injectBaseUrlConfigHolder(LoginPhoneFragment instance,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // Plain field assignment with no null check; a null holder is stored as is.
    instance.baseUrlConfigHolder = baseUrlConfigHolder;
  }

  public static void injectMaskUtils(LoginPhoneFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
