/*
 * Fills a TestDriveConfirmFragment's injected fields. On each injectMembers call it asks each of
 * two providers for one value. It hands the AnalyticsTracker to the BaseFragment2 injector and
 * stores the DateUtils through injectDateUtils.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TestDriveConfirmFragment_MembersInjector implements MembersInjector<TestDriveConfirmFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public TestDriveConfirmFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<TestDriveConfirmFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new TestDriveConfirmFragment_MembersInjector(trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(TestDriveConfirmFragment instance) {
    // The base-class field is written first, then the field on this fragment; both values come
    // from a fresh get() on every call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns the given DateUtils directly with no checks and can be called without this injector's
   * providers.
   */
  public static void injectDateUtils(TestDriveConfirmFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
