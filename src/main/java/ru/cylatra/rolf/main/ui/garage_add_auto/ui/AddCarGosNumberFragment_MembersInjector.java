/*
 * Fills the injected fields of an existing AddCarGosNumberFragment. The AnalyticsTracker declared
 * on BaseFragment2 is delegated to that class's injector, while MaskUtils is written directly to
 * this fragment's field. Both values are drawn from the providers passed in at construction.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class AddCarGosNumberFragment_MembersInjector implements MembersInjector<AddCarGosNumberFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public AddCarGosNumberFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<AddCarGosNumberFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new AddCarGosNumberFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(AddCarGosNumberFragment instance) {
    // The base-class member is injected first, then the fragment's own field. Each provider is
    // queried again on every injectMembers call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Static helper that lets callers set just this field. It is a plain assignment, so null is
   * stored unchanged.
   */
  public static void injectMaskUtils(AddCarGosNumberFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
