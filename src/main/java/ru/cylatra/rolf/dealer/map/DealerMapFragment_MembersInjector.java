/*
 * Injects a DealerMapFragment with four values from Dagger providers. The analytics tracker is set
 * through BaseFragment2_MembersInjector and the fused location client through
 * BaseMapFragment_MembersInjector. The image and date helpers are the fragment's own fields and
 * are set by the static methods below.
 */
package ru.cylatra.rolf.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class DealerMapFragment_MembersInjector implements MembersInjector<DealerMapFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Constructor and create take the providers in the order the fields are filled: tracker,
   * location client, image helper, date utilities.
   */
  public DealerMapFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<DealerMapFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new DealerMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(DealerMapFragment instance) {
    // Inherited fields are set before the fragment's own, first the tracker and then the location
    // client; each provider is queried once per call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Direct field writes: the fields must be reachable from this package and are not null-checked.
   */
  public static void injectImageHelper(DealerMapFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(DealerMapFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
