/*
 * Fills the three injectable fields of a SaleOfferDealerListFragment under Dagger's
 * MembersInjector contract. The constructor, or create, keeps one provider each for the analytics
 * tracker, DateUtils and ImageHelper. injectMembers asks every provider for a value once per call.
 * The tracker goes into the inherited field through BaseFragment2_MembersInjector, and the other
 * two go through this class's static setters.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class SaleOfferDealerListFragment_MembersInjector implements MembersInjector<SaleOfferDealerListFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public SaleOfferDealerListFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<SaleOfferDealerListFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new SaleOfferDealerListFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(SaleOfferDealerListFragment instance) {
    // The order is tracker, then date utils, then image helper; a provider that throws stops
    // injection and leaves the later fields unset.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static setters write the fields directly and perform no null check, so both fields must be
   * visible within this package.
   */
  public static void injectDateUtils(SaleOfferDealerListFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(SaleOfferDealerListFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
