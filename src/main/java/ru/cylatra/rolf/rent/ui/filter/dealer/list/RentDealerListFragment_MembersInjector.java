/*
 * Injects three dependencies into a RentDealerListFragment: an analytics tracker, a DateUtils and
 * an image helper. The providers are captured at construction. Each injectMembers call fetches one
 * value per provider and writes it, the tracker through BaseFragment2_MembersInjector and the
 * other two through this class's static setters.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class RentDealerListFragment_MembersInjector implements MembersInjector<RentDealerListFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public RentDealerListFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * The argument order is tracker, date utils, image helper, matching the constructor; swapping
   * the last two would not compile because their provider types differ.
   */
  public static MembersInjector<RentDealerListFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new RentDealerListFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(RentDealerListFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Each provider's get() runs once per injection, so the values written are the ones the
    // providers return at this call.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Sets dateUtils directly; no check is made on the argument.
   */
  public static void injectDateUtils(RentDealerListFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  /**
   * Writes imageHelper straight into the fragment; it can be called alone to replace only this
   * field.
   */
  public static void injectImageHelper(RentDealerListFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
