/*
 * Fills the injectable fields of a NearAddTransportFragment from two providers. The constructor
 * and create only store the providers. injectMembers first passes an AnalyticsTracker to
 * BaseFragment2_MembersInjector.injectTracker, then writes a MaskUtils directly into the
 * fragment's maskUtils field.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class NearAddTransportFragment_MembersInjector implements MembersInjector<NearAddTransportFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public NearAddTransportFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<NearAddTransportFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new NearAddTransportFragment_MembersInjector(trackerProvider, maskUtilsProvider);}

  @Override
  public void injectMembers(NearAddTransportFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * This is a direct field write, so maskUtils must not be private and must be visible from this
   * package. It is static, so it can also be called with a ready MaskUtils and no provider.
   */
  public static void injectMaskUtils(NearAddTransportFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
