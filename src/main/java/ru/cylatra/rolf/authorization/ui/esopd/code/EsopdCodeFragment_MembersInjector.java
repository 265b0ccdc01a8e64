/*
 * Fills the injectable members of an EsopdCodeFragment after the fragment has been constructed.
 * injectMembers first sets the analytics tracker through BaseFragment2_MembersInjector, then
 * assigns MaskUtils through the static injectMaskUtils. Each injection asks the providers afresh.
 * The static helpers let other code inject single members without creating this class.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class EsopdCodeFragment_MembersInjector implements MembersInjector<EsopdCodeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public EsopdCodeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<EsopdCodeFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new EsopdCodeFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(EsopdCodeFragment instance) {
    // The tracker field belongs to the base fragment, so its injector sets it; it runs before the
    // fragment's own field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  public static void injectMaskUtils(EsopdCodeFragment instance, MaskUtils maskUtils) {
    // Plain field assignment from this class, so maskUtils cannot be private in EsopdCodeFragment.
    instance.maskUtils = maskUtils;
  }
}
