/*
 * Fills the injectable fields of a CarEditFragment from three providers. The analytics tracker is
 * written into the inherited base fragment field through that base class's injector. ImageHelper
 * and MaskUtils are written into the fragment's own fields through the static methods here, in the
 * order tracker, image helper, mask utils.
 */
package ru.cylatra.rolf.profile.features.car_edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CarEditFragment_MembersInjector implements MembersInjector<CarEditFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public CarEditFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<CarEditFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new CarEditFragment_MembersInjector(trackerProvider, imageHelperProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(CarEditFragment instance) {
    // The inherited tracker is set before the fragment's own fields, the same order the other
    // fragment injectors use.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Writes the field directly. The field must stay visible within this package for the assignment
   * to compile.
   */
  public static void injectImageHelper(CarEditFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectMaskUtils(CarEditFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
