/*
 * Injects the dependencies of an AutoGarantRequestFragment after the fragment is created.
 * injectMembers takes one AnalyticsTracker and one MaskUtils from their providers. It passes the
 * tracker to BaseFragment2_MembersInjector and writes maskUtils straight into the fragment's
 * field.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class AutoGarantRequestFragment_MembersInjector implements MembersInjector<AutoGarantRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public AutoGarantRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<AutoGarantRequestFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new AutoGarantRequestFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(AutoGarantRequestFragment instance) {
    // The tracker goes through the base fragment's injector and the mask utilities go into the
    // fragment's own field, and neither step reads the other's value.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so maskUtils on the fragment must stay visible to this package and
   * must not be made private.
   */
  public static void injectMaskUtils(AutoGarantRequestFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
