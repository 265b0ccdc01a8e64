/*
 * Injects a RentCarRequestFragment's dependencies for Dagger. It holds two providers and, on
 * injectMembers, takes a value from each and writes it into the fragment.
 */
package ru.cylatra.rolf.rent.ui.car;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class RentCarRequestFragment_MembersInjector implements MembersInjector<RentCarRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public RentCarRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<RentCarRequestFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new RentCarRequestFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(RentCarRequestFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectImageHelper(RentCarRequestFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
