/*
 * Fills a DealerListFragment's injectable fields from three Dagger providers. The analytics
 * tracker is set through BaseFragment2_MembersInjector. The date and image helpers are set by this
 * class's static setters.
 */
package ru.cylatra.rolf.dealer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class DealerListFragment_MembersInjector implements MembersInjector<DealerListFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DealerListFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DealerListFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DealerListFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DealerListFragment instance) {
    // Inherited fields are set before the fragment's own fields, and each provider's get() is
    // called once per injection.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so dateUtils and imageHelper must stay visible within this package;
   * no null check is made, so a null argument is stored as is.
   */
  public static void injectDateUtils(DealerListFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(DealerListFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
