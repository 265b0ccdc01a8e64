/*
 * Fills a TestDriveDealerCard's three injected fields: image helper, tracker and date utils. Each
 * injectMembers call draws one value from each held provider. The card's tracker is set by its own
 * injectTracker, not by BaseFragment2_MembersInjector, so the card is filled without any base-type
 * injector. Providers are taken image-helper first, so callers of create must pass them in that
 * order.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TestDriveDealerCard_MembersInjector implements MembersInjector<TestDriveDealerCard> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public TestDriveDealerCard_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<TestDriveDealerCard> create(
      Provider<ImageHelper> imageHelperProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new TestDriveDealerCard_MembersInjector(imageHelperProvider, trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(TestDriveDealerCard instance) {
    injectImageHelper(instance, imageHelperProvider.get());
    // Written straight onto the card's own tracker field through the local setter below.
    injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectImageHelper(TestDriveDealerCard instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Plain assignment with no checks, like the other two setters in this class.
   */
  public static void injectTracker(TestDriveDealerCard instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectDateUtils(TestDriveDealerCard instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
