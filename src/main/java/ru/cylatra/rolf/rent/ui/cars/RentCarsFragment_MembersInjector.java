/*
 * Supplies a RentCarsFragment with an analytics tracker and an image helper. The two providers are
 * kept from construction, and injectMembers asks each for a value and assigns it.
 */
package ru.cylatra.rolf.rent.ui.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class RentCarsFragment_MembersInjector implements MembersInjector<RentCarsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public RentCarsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored without being called.
   */
  public static MembersInjector<RentCarsFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new RentCarsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(RentCarsFragment instance) {
    // The tracker write is delegated to BaseFragment2_MembersInjector; only the image helper field
    // is set in this class.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Direct field assignment that can be used alone to set the helper without the tracker; the
   * value, null included, is not checked.
   */
  public static void injectImageHelper(RentCarsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
