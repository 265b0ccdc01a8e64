/*
 * Fills the injectable fields of a SelectDealerCenterPopup from five Dagger providers. The
 * constructor or create stores the providers, and injectMembers then pulls one value from each and
 * hands it to a static setter. Those setters write the popup's fields directly, so the fields must
 * stay visible within this package. The tracker call through BaseFragment2_MembersInjector runs
 * first, before any of this class's own setters.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class SelectDealerCenterPopup_MembersInjector implements MembersInjector<SelectDealerCenterPopup> {
  /**
   * Its value goes to BaseFragment2_MembersInjector rather than to a setter in this class;
   * analyticsTrackerProvider supplies this class's tracker field.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SelectDealerCenterPopup_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<SelectDealerCenterPopup> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new SelectDealerCenterPopup_MembersInjector(trackerProvider, analyticsTrackerProvider, maskUtilsProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(SelectDealerCenterPopup instance) {
    // Each get() runs once per injection, and the binding's scope decides whether it returns a new
    // or a shared object. This base call comes before injectTracker below, so if both write the
    // same field, the value from analyticsTrackerProvider is the one kept.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectTracker(instance, analyticsTrackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Static, so a component that already holds the value can set the field without building this
   * injector; it assigns without any null check.
   */
  public static void injectTracker(SelectDealerCenterPopup instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMaskUtils(SelectDealerCenterPopup instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectImageHelper(SelectDealerCenterPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(SelectDealerCenterPopup instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
