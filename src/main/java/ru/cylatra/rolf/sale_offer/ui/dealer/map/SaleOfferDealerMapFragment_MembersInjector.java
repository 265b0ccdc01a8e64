/*
 * Fills four fields of a SaleOfferDealerMapFragment under Dagger's MembersInjector contract. The
 * constructor, or create, keeps providers for the tracker, FusedLocationClientImpl, ImageHelper
 * and DateUtils. injectMembers writes them from the most general holder down. First the tracker
 * goes through BaseFragment2_MembersInjector, then the location client through
 * BaseMapFragment_MembersInjector, then the fragment's own image helper and date utils through the
 * static setters below.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class SaleOfferDealerMapFragment_MembersInjector implements MembersInjector<SaleOfferDealerMapFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SaleOfferDealerMapFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<SaleOfferDealerMapFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new SaleOfferDealerMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(SaleOfferDealerMapFragment instance) {
    // The setters of the two base injectors run before this class's own, and each provider is
    // asked once per injectMembers call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns without a null check; the field must be visible within this package for this static
   * write to compile.
   */
  public static void injectImageHelper(SaleOfferDealerMapFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(SaleOfferDealerMapFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
