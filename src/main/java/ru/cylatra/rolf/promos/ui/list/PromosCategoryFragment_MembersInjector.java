/*
 * Fills the injected fields of a PromosCategoryFragment from three providers kept since
 * construction. Each injectMembers call takes one value from each provider in a fixed order. The
 * tracker goes to the base fragment's injector, and the two static setters here then write the
 * image helper and the date utilities; callers can also use those setters on their own.
 */
package ru.cylatra.rolf.promos.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class PromosCategoryFragment_MembersInjector implements MembersInjector<PromosCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public PromosCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<PromosCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new PromosCategoryFragment_MembersInjector(trackerProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(PromosCategoryFragment instance) {
    // The base-class field is set first, through the base injector, and the fragment's own fields
    // after it.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectImageHelper(PromosCategoryFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Like injectImageHelper, this writes the field directly; a null argument is stored unchanged.
   */
  public static void injectDateUtils(PromosCategoryFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
