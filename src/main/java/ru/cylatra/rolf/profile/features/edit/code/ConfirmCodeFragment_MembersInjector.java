/*
 * Fills the injectable fields of an existing ConfirmCodeFragment from two providers, one for the
 * analytics tracker and one for the mask helper. The constructor or create stores the providers.
 * Each injectMembers call then asks both providers for a value at that moment and writes it into
 * the fragment.
 */
package ru.cylatra.rolf.profile.features.edit.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class ConfirmCodeFragment_MembersInjector implements MembersInjector<ConfirmCodeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public ConfirmCodeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<ConfirmCodeFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new ConfirmCodeFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeFragment instance) {
    // The tracker field belongs to the base fragment, so its base class's injector writes it. It
    // is set before maskUtils.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so maskUtils must stay non-private and visible from this package.
   * It is static so it can be reused without an injector instance.
   */
  public static void injectMaskUtils(ConfirmCodeFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
