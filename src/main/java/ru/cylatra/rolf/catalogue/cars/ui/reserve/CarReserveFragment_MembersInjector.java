/*
 * Fills the injectable fields of a CarReserveFragment from three providers that are fixed when
 * this injector is built. On each call, injectMembers pulls one value from every provider and
 * passes it to a setter. The static setters assign the imageHelper and phoneUtils fields directly,
 * while the tracker is set through the base fragment's injector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CarReserveFragment_MembersInjector implements MembersInjector<CarReserveFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<MaskUtils> phoneUtilsProvider;

  public CarReserveFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MaskUtils> phoneUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  public static MembersInjector<CarReserveFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<MaskUtils> phoneUtilsProvider) {
    return new CarReserveFragment_MembersInjector(trackerProvider, imageHelperProvider, phoneUtilsProvider);
  }

  @Override
  public void injectMembers(CarReserveFragment instance) {
    // The tracker is set through BaseFragment2_MembersInjector, not in this class, so any change
    // to how that member is stored belongs there.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
  }

  /**
   * This setter is static, so other code can set the field without a provider. It stores whatever
   * value it is given, null included.
   */
  public static void injectImageHelper(CarReserveFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectPhoneUtils(CarReserveFragment instance, MaskUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }
}
