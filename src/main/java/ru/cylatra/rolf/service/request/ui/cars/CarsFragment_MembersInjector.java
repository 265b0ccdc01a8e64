/*
 * Fills the injectable fields of a CarsFragment. injectMembers first sets the tracker through
 * BaseFragment2_MembersInjector, then assigns the image helper directly, and takes each value
 * fresh from its provider.
 */
package ru.cylatra.rolf.service.request.ui.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CarsFragment_MembersInjector implements MembersInjector<CarsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CarsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CarsFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new CarsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CarsFragment instance) {
    // The base fragment's tracker is set before the fragment's own field, so the base class
    // members are filled first.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so imageHelper must not be private and must be visible from this
   * package.
   */
  public static void injectImageHelper(CarsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
