/*
 * Fills the injectable fields of a RegisterCodeFragment: injectMembers asks each of its two
 * providers for a value on every call, setting the tracker through the base fragment's injector
 * and the mask utility directly on the fragment.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterCodeFragment_MembersInjector implements MembersInjector<RegisterCodeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public RegisterCodeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<RegisterCodeFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new RegisterCodeFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterCodeFragment instance) {
    // The tracker goes through BaseFragment2_MembersInjector, so the inherited field is set the
    // same way as for other fragments, and it is set before the fragment's own maskUtils.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  // Static so other code can set this one field without an injector instance; it writes exactly
  // the value passed in.
  public static void injectMaskUtils(RegisterCodeFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
