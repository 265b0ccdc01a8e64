/*
 * Fills the injectable fields of a CarsArchiveFragment. injectMembers asks each of its three
 * stored providers for a value and passes the analytics tracker to the base fragment injector. It
 * writes the image helper and the license plate utilities straight into the fragment's fields
 * through the two static inject methods.
 */
package ru.cylatra.rolf.profile.features.cars_archive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class CarsArchiveFragment_MembersInjector implements MembersInjector<CarsArchiveFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public CarsArchiveFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<CarsArchiveFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new CarsArchiveFragment_MembersInjector(trackerProvider, imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(CarsArchiveFragment instance) {
    // The base-class tracker is set before the two subclass fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * Static, so the field write can be reused without building an injector; it assigns whatever
   * value it is given, null included.
   */
  public static void injectImageHelper(CarsArchiveFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Same pattern as injectImageHelper: a direct assignment to the fragment's licensePlates field
   * with no checks.
   */
  public static void injectLicensePlates(CarsArchiveFragment instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
