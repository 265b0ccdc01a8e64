/*
 * Fills the three injected fields of a CarRequestFragment. The analytics tracker is set first,
 * through BaseFragment2's injector. The ImageHelper and the MaskUtils follow, each through a
 * static helper here. The static helpers are public, so other injection code can set one field
 * without creating this class.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CarRequestFragment_MembersInjector implements MembersInjector<CarRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Stored as phoneUtilsProvider and written to the fragment's phoneUtils field, though the type
   * it supplies is MaskUtils.
   */
  private final Provider<MaskUtils> phoneUtilsProvider;

  public CarRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MaskUtils> phoneUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  public static MembersInjector<CarRequestFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MaskUtils> phoneUtilsProvider) {
    return new CarRequestFragment_MembersInjector(trackerProvider, imageHelperProvider, phoneUtilsProvider);
  }

  /**
   * Every provider is asked again on each call, and injecting the same fragment twice overwrites
   * all three fields with the newer values.
   */
  @Override
  public void injectMembers(CarRequestFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
  }

  public static void injectImageHelper(CarRequestFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectPhoneUtils(CarRequestFragment instance, MaskUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }
}
