/*
 * Fills a PhoneEditFragment's injected fields. injectMembers takes an AnalyticsTracker and a
 * MaskUtils from its two providers and writes them into the fragment. The tracker goes through the
 * helper in BaseFragment2_MembersInjector, while maskUtils is assigned directly by this class.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class PhoneEditFragment_MembersInjector implements MembersInjector<PhoneEditFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public PhoneEditFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<PhoneEditFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    return new PhoneEditFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(PhoneEditFragment instance) {
    // The tracker is set before the fragment's own field, and each call fetches fresh values from
    // the providers.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * This is static so a caller can set maskUtils without an injector instance. No null check is
   * done, so a null argument is stored as given.
   */
  public static void injectMaskUtils(PhoneEditFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
