/*
 * Fills the injectable fields of a LoyaltyConfirmFragment. injectMembers takes the tracker and the
 * mask helper from their providers at call time. It sets the tracker through the base-fragment
 * injector and sets the mask helper through the static setter below, which writes the field
 * directly.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class LoyaltyConfirmFragment_MembersInjector implements MembersInjector<LoyaltyConfirmFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public LoyaltyConfirmFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<LoyaltyConfirmFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new LoyaltyConfirmFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(LoyaltyConfirmFragment instance) {
    // The tracker lives in the base fragment class, so that class's injector sets it.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Kept static so the component can call it with a MaskUtils it has already obtained. The field
   * must stay accessible from this package.
   */
  public static void injectMaskUtils(LoyaltyConfirmFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
