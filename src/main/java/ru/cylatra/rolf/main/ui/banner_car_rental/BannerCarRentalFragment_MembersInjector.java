/*
 * Fills the dependencies of a BannerCarRentalFragment after it has been built. injectMembers reads
 * one value from each of two providers. The tracker goes to the base fragment's injector, and the
 * image helper goes through the static injectImageHelper, which other code can also call on its
 * own.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class BannerCarRentalFragment_MembersInjector implements
    MembersInjector<BannerCarRentalFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public BannerCarRentalFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<BannerCarRentalFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new BannerCarRentalFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(BannerCarRentalFragment instance) {
    // The tracker is handed over before the subclass field is set, and both providers are read
    // again on every call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check.
   */
  public static void injectImageHelper(BannerCarRentalFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
