/*
 * Fills the injected fields of an existing CommissionSellRequestFragment. injectMembers first sets
 * the tracker through BaseFragment2_MembersInjector, which owns the base class field, and then
 * sets maskUtils directly. Each call requests one value from each of the two providers.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CommissionSellRequestFragment_MembersInjector implements MembersInjector<CommissionSellRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public CommissionSellRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<CommissionSellRequestFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new CommissionSellRequestFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(CommissionSellRequestFragment instance) {
    // The base class field is set before the subclass field, following the class hierarchy from
    // parent to child.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so maskUtils must stay non-private and reachable from this
   * package.
   */
  public static void injectMaskUtils(CommissionSellRequestFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
