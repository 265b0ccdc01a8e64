/*
 * Fills the injected fields of an existing AutoGarantChooseFragment. injectMembers draws one
 * AnalyticsTracker and one MaskUtils from the held providers. It hands the tracker to
 * BaseFragment2_MembersInjector and sets maskUtils through its own static helper.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class AutoGarantChooseFragment_MembersInjector implements MembersInjector<AutoGarantChooseFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public AutoGarantChooseFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<AutoGarantChooseFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new AutoGarantChooseFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(AutoGarantChooseFragment instance) {
    // The inherited tracker field is filled through BaseFragment2_MembersInjector before the
    // subclass field maskUtils.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * This assigns the field directly, so maskUtils cannot be private in AutoGarantChooseFragment.
   */
  public static void injectMaskUtils(AutoGarantChooseFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
