/*
 * Injects four dependencies into a RentDealerMapFragment: a tracker, a FusedLocationClientImpl, an
 * image helper and a DateUtils. The four providers are stored at construction, and each is read
 * once per injectMembers call. BaseFragment2_MembersInjector sets the tracker and
 * BaseMapFragment_MembersInjector sets the location client. This class's own static setters write
 * the image helper and date utils.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class RentDealerMapFragment_MembersInjector implements MembersInjector<RentDealerMapFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public RentDealerMapFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * The parameter order must match the constructor: tracker, location client, image helper, date
   * utils.
   */
  public static MembersInjector<RentDealerMapFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new RentDealerMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(RentDealerMapFragment instance) {
    // The two delegated writes come first, then the two local ones; each write targets its own
    // field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must be visible from this package.
   */
  public static void injectImageHelper(RentDealerMapFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Same pattern for dateUtils; it can be called alone to replace only that field.
   */
  public static void injectDateUtils(RentDealerMapFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
