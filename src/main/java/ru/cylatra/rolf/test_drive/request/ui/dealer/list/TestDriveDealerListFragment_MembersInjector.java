/*
 * Fills a TestDriveDealerListFragment's three injected fields. The constructor and the static
 * create take the providers in the same order: tracker, date utils, image helper. injectMembers
 * draws one value from each in that order. The tracker goes to the BaseFragment2 injector and the
 * other two go to the static setters below.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TestDriveDealerListFragment_MembersInjector implements MembersInjector<TestDriveDealerListFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public TestDriveDealerListFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<TestDriveDealerListFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new TestDriveDealerListFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(TestDriveDealerListFragment instance) {
    // The base-class tracker is set before the list fragment's own fields, the same order the
    // other BaseFragment2 injectors in this package use.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Each static setter writes one field with no checks and needs no provider, so it can be called
   * on its own.
   */
  public static void injectDateUtils(TestDriveDealerListFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(TestDriveDealerListFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
