/*
 * Fills the injectable fields of an existing TiresStorageFragment: the analytics tracker inherited
 * from BaseFragment2, set through BaseFragment2_MembersInjector, and the fragment's own dateUtils.
 * Both values are taken fresh from their providers on each injectMembers call. injectDateUtils is
 * static, so it can set that single field on any instance.
 */
package ru.cylatra.rolf.service.tire_storage.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TiresStorageFragment_MembersInjector implements MembersInjector<TiresStorageFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public TiresStorageFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<TiresStorageFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new TiresStorageFragment_MembersInjector(trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(TiresStorageFragment instance) {
    // The base-class tracker is written first and dateUtils second; neither write reads the other
    // field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Direct field assignment, so dateUtils cannot be private; null is stored as given.
   */
  public static void injectDateUtils(TiresStorageFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
