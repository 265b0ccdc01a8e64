/*
 * Injects three collaborators into a SetBrandPopup: a mask utility, an image helper and an
 * analytics tracker. The constructor or create captures the providers once, in the same order as
 * the fields. injectMembers then draws one value from each provider and assigns it through the
 * matching static setter, in field order.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class SetBrandPopup_MembersInjector implements MembersInjector<SetBrandPopup> {
  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The three providers have distinct element types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong object.
   */
  public SetBrandPopup_MembersInjector(Provider<MaskUtils> maskUtilsProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.maskUtilsProvider = maskUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SetBrandPopup> create(Provider<MaskUtils> maskUtilsProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SetBrandPopup_MembersInjector(maskUtilsProvider, imageHelperProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SetBrandPopup instance) {
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    // Unlike SelectDealerCenterPopup, this popup keeps its tracker in a field named
    // analyticsTracker, and no base-class injector runs first.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectMaskUtils(SetBrandPopup instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectImageHelper(SetBrandPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectAnalyticsTracker(SetBrandPopup instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
